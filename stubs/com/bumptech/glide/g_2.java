// Stand-in for the image library's unchecked "no model loader available" error.
package com.bumptech.glide;

public final class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
