package com.obvavik;

/**
 * Has no members, so it adds no bindings or behaviour of its own.
 */
public final class AppGlobal_ComponentTreeDeps {
}
