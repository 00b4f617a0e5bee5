package com.zenvovel.asdk.privacy;

/**
 * Called once the user has agreed, or when no agreement is needed.
 */
public interface PrivacyCallback {

    void onAgree();
}
