/*
 * Empty order type with no fields or methods.
 */
package com.zenvovel.asdk.core.plugins.union.entity;

public class OrderInfo {
}
