package cn.shuzilm.core;

/*
 * A stand-in for the Digital Union device-id SDK, which no registry serves: the answer of a
 * query id request.
 */
public interface Listener {
    void handler(String id);
}
