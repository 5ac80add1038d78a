/*
 * Declares an empty, final class with no members in the search package.
 */
package com.elverel.aknkaksd.presentation.module.main.search;

public final class SearchFragmentStub {
}
