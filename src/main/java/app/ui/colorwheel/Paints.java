/*
 * Holds the two paints a color wheel slider draws with: one for the gradient arc and one for the
 * thumb indicator. A bitmask in the main constructor decides which of the given paints are
 * replaced by fresh anti-aliased ones, and the no-argument form replaces both. Equality, hashing
 * and the string form all cover exactly these two fields.
 */
package app.ui.colorwheel;

import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

public final class Paints {

    /**
     * The wheels shader paint.
     */
    public final Paint shaderPaint;

    /**
     * The indicator paint.
     */
    public final Paint indicatorPaint;

    /**
     * Bit 1 stands for shaderPaint and bit 2 for indicatorPaint; for example, mask 2 keeps the
     * given shader paint and creates a new indicator paint.
     */
    public Paints(Paint shaderPaint, Paint indicatorPaint, int defaultsMask) {
        // Each set bit replaces the matching paint with a new anti-aliased one
        if ((defaultsMask & 1) != 0) {
            shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if ((defaultsMask & 2) != 0) {
            indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        // A paint that is null and whose bit is clear is rejected with an exception before either
        // field is set.
        if (shaderPaint == null) {
            Intrinsics.checkParameterIsNotNull(shaderPaint, "shaderPaint");
            throw null;
        }
        if (indicatorPaint == null) {
            Intrinsics.checkParameterIsNotNull(indicatorPaint, "indicatorPaint");
            throw null;
        }
        this.shaderPaint = shaderPaint;
        this.indicatorPaint = indicatorPaint;
    }

    public Paints() {
        // Mask 3 sets both bits, so the two null arguments are always replaced.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Paints) {
                Paints paints = (Paints) other;
                if (Intrinsics.areEqual(shaderPaint, paints.shaderPaint) && Intrinsics.areEqual(indicatorPaint, paints.indicatorPaint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The shader hash is multiplied by 31 and the indicator hash is added, so both fields that
        // equals compares feed the result.
        int result = (shaderPaint != null ? shaderPaint.hashCode() : 0) * 31;
        return result + (indicatorPaint != null ? indicatorPaint.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Paints(shaderPaint=").append(shaderPaint).append(", indicatorPaint=")
                .append(indicatorPaint).append(")").toString();
    }
}
