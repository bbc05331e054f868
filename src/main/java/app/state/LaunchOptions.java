/*
 * Type that DefaultSnapshot holds as its launch options; it offers two constructor overloads and
 * declares no other members.
 */
package app.state;

public class LaunchOptions {

    public LaunchOptions(String id, String text, String resId, String iconName, boolean async) {
    }

    public LaunchOptions(String id, String text, String name, String as, String name2, String name3,
                         boolean async, int type, int steps) {
    }

}
