/*
 * Shows the about screen, whose view is inflated from R.layout.fragment_about.
 */
package com.melnevia.anydebug.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n;

import com.melnevia.anydebug.R;

public final class AboutFragment extends n {
    @Override
    public View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching the returned view to the fragment machinery instead of
        // adding it to viewGroup here.
        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    }
}
