/*
 * Declares an empty Hilt module in the singleton component; it provides nothing.
 */
package com.obvavik.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
}
