package models;

import androidx.lifecycle.ViewModel;

/**
 * The app's view model, made by ModelFactory.
 */
public final class AppModel extends ViewModel {
}
