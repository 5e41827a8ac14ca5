// Stand-in for the outside analytics library's type that AppLog's bindUserIdentity names; signature only.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
