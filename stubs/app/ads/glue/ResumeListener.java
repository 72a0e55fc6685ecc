// Stand-in for the ad SDK's resume listener type.
package app.ads.glue;

public interface ResumeListener {
}
