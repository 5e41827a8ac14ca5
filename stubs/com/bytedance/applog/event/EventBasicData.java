// Stand-in for the outside analytics library's type that EventFilter's filter names; signature only.
package com.bytedance.applog.event;

public interface EventBasicData {
}
