// Stand-in for the ad SDK's executor type: runs each task at once on the calling thread.
package app.ads.glue;

import java.util.concurrent.Executor;

public class AdExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
