package app.ads.glue;

import app.util.CommonUtils;

/**
 * Lifts a plain String into an already-completed result wrapping a StringValue, so it can sit in
 * an asynchronous transform chain.
 */
public final class StringFutureMapper implements AsyncTransform {
    public static final AsyncTransform INSTANCE;

    static {
        StringFutureMapper mapper = new StringFutureMapper();
        INSTANCE = mapper;
    }

    @Override // app.ads.glue.AsyncTransform
    public final PendingResult wrap(Object obj) {
        // The input must be a String or null; anything else throws ClassCastException.
        StringValue result = new StringValue((String) obj);
        PendingResult future = CommonUtils.immediateResult(result);
        return future;
    }
}
