/*
 * An empty Serializable base class that the library's bean types extend.
 */
package com.chen.apilibrary.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
