/*
 * Empty interface declaring no methods; implementing it requires nothing.
 */
package com.zenvovel.asdk.core.plugins.union.callback;

public interface ShowMallCallback {
}
