/*
 * Wraps an okhttp Cookie so Java serialization can store and restore it. Both cookie fields are
 * transient, so writeObject writes the cookie's attributes one by one and readObject reads them
 * back in the same order to build a new Cookie with Cookie.Builder. getCookies hides which of the
 * two fields holds the live cookie.
 */
package com.brivaza.base.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

// An okhttp Cookie wrapper that adds support for object serialization.
public class SerializableOkHttpCookies implements Serializable {
    private static final long serialVersionUID = 8570050663160378575L;
    /**
     * Being final and transient, this stays null on a deserialized instance, and only the
     * constructor ever sets it.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies){
        this.cookies = cookies;
    }

    /**
     * The read order must match writeObject exactly: name, value, expiry, domain, path, the
     * secure, httpOnly and hostOnly flags, then persistent.
     */
    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent; the builder derives it from expiresAt
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder.name(name);
        builder.value(value);
        builder.expiresAt(expiresAt);

        // hostOnly picks the builder call, so a cookie tied to one exact host is not widened to
        // match its subdomains after a round trip.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        }else {
            builder.domain(domain);
        }

        builder.path(path);

        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }

        this.clientCookies = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * Returns the rebuilt cookie, which only readObject sets, and otherwise the cookie given to
     * the constructor.
     */
    public Cookie getCookies(){
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }
}
