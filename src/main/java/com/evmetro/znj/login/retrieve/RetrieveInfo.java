/*
 * Empty class with no fields or methods.
 */
package com.evmetro.znj.login.retrieve;

public class RetrieveInfo {
}
