/*
 * A BottomSheetDialogFragment subclass that declares no members of its own.
 */
package com.a23.games.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class KYCVerificationBottomSheet extends BottomSheetDialogFragment {
}
