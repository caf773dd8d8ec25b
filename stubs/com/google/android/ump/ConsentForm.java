// Stand-in for the User Messaging Platform (consent service, not rebuilt here): only the members the app calls. Consent is NOT_REQUIRED and no form is ever available.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
