/*
 * Declares an empty entity type with no fields or methods.
 */
package io.gitee.define.entity;

public class Authority {
}
