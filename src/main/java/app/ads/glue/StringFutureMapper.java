/*
 * Casts the input to String, which throws ClassCastException otherwise, and returns it wrapped in
 * StringValue via CommonUtils.immediateResult.
 */
package app.ads.glue;

import app.util.CommonUtils;

public final class StringFutureMapper implements AsyncTransform {
    public static final AsyncTransform INSTANCE = new StringFutureMapper();

    @Override
    public final PendingResult wrap(Object input) {
        return CommonUtils.immediateResult(new StringValue((String) input));
    }
}
