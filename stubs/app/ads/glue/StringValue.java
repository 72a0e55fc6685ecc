// Stand-in for the ad SDK's string value wrapper.
package app.ads.glue;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
