/*
 * An interface that declares no methods or constants.
 */
package com.a23.games.gstWallet;

public interface GstWalletCallback {
}
