package com.elverel.aknkaksd.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(dagger.hilt.components.SingletonComponent::class)
interface RepositoryEntryPoint {
    /**
     * Gives code outside Hilt's injected classes a way to fetch DependencyHolder from the dagger.hilt.components.SingletonComponent
     * component with Hilt's EntryPoints lookup.
     */
    val dependencies: DependencyHolder
}
