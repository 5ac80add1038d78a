package com.elverel.aknkaksd.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(j3.a_2::class)
interface RepositoryEntryPoint {
    /**
     * Gives code outside Hilt's injected classes a way to fetch DependencyHolder from the j3.a_2
     * component with Hilt's EntryPoints lookup.
     */
    fun getDependencies(): DependencyHolder
}
