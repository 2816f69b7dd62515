package com.muddzdev.styleabletoast;

// Stand-in for the StyleableToast library, which no registry here serves: it shows a plain Toast.

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, String text, int length) {
        return new StyleableToast(Toast.makeText(context, text, length));
    }

    public void show() {
        toast.show();
    }
}
