/*
 * Bundles two no-argument Kotlin functions, stored as onPickFromGallery and onTakePhoto, into one
 * immutable value. Its equality, hash and text form are all built from both fields.
 */
package com.example.autisticapp.util;

import kotlin.jvm.functions.Function0;

public final class ImagePickerLauncher {

    public final Function0 onPickFromGallery;
    public final Function0 onTakePhoto;

    public ImagePickerLauncher(Function0 onPickFromGallery, Function0 onTakePhoto) {
        this.onPickFromGallery = onPickFromGallery;
        this.onTakePhoto = onTakePhoto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePickerLauncher)) {
            return false;
        }
        ImagePickerLauncher other = (ImagePickerLauncher) obj;
        // The fields are compared with their own equals, so both must be non-null; two instances
        // are equal only when each pair of functions is equal.
        return onPickFromGallery.equals(other.onPickFromGallery) &&
                onTakePhoto.equals(other.onTakePhoto);
    }

    @Override
    public final int hashCode() {
        int result = onPickFromGallery.hashCode();
        // Mixes the two hashes with the usual multiplier 31, so swapping the two functions gives a
        // different hash.
        result = 31 * result + onTakePhoto.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ImagePickerLauncher(" +
                "onPickFromGallery=" + onPickFromGallery +
                ", onTakePhoto=" + onTakePhoto +
                ')';
    }
}
