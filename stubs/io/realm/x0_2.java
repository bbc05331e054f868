// Stand-in for Realm's generated accessor interface of app.model.AppInfo.
package io.realm;

public interface x0_2 {
    boolean b();

    boolean d();

    String e();

    boolean g();

    String h();
}
