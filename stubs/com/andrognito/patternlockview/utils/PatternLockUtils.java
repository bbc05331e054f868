// Stand-in for the pattern-lock library's PatternLockUtils (com.andrognito.patternlockview, not served).
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class PatternLockUtils {
    private PatternLockUtils() {
    }

    /** Each dot as its id (row * dotCount + column), concatenated: the L shape 0,3,6,7,8 gives "03678". */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        // A null pattern throws here, where the library returns an empty string.
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            builder.append(dot.getRow() * view.getDotCount() + dot.getColumn());
        }
        return builder.toString();
    }

    /** Lower-case hex MD5 (32 characters) of patternToString. */
    public static String patternToMD5(PatternLockView view, List<PatternLockView.Dot> pattern) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(patternToString(view, pattern).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
