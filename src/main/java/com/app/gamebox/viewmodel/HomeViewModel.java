/*
 * ViewModel with no state or behaviour of its own.
 */
package com.app.gamebox.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
}
