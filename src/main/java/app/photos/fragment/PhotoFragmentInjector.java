package app.photos.fragment;

import com.valtelio.presentation.vaults.photos.PhotoFragment;

/**
 * Hilt component contract for injecting PhotoFragment; BasePhotoFragment casts its component to
 * this.
 */
public interface PhotoFragmentInjector {
    void injectPhotoFragment(PhotoFragment fragment);
}
