/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.evmetro.znj.login.interfaces;

public interface ICallBack {
}
