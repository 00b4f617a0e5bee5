/*
 * Empty role type with no fields, methods or constructor parameters.
 */
package com.zenvovel.asdk.core.plugins.analytics.entity;

public class RoleInfo {
}
