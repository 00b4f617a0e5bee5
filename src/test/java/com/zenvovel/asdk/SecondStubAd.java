package com.zenvovel.asdk;

import com.zenvovel.asdk.stub.StubAd;

/**
 * A second ad plugin class for the config, so two plugins load side by side.
 */
public class SecondStubAd extends StubAd {
}
