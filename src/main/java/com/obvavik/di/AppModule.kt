package com.obvavik.di

import dagger.Module

/**
 * Empty Dagger module that currently contributes no bindings.
 */
@Module
abstract class AppModule {
}
