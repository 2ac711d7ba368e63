/*
 * A ViewModel subclass that adds no state or methods of its own.
 */
package com.a23.games.gstWallet;

import androidx.lifecycle.ViewModel;

public class GstWalletViewModel extends ViewModel {
}
