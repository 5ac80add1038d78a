/*
 * Single-method contract for objects that can be told to refresh.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

public interface Refreshable {

    void refresh();

}
