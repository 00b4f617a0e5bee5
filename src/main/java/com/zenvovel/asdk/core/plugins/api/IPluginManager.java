package com.zenvovel.asdk.core.plugins.api;

/**
 * Marks a manager that forwards the IPlugin hooks to the plugins it loaded.
 */
public interface IPluginManager extends IPlugin {
}
