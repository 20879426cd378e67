// Stand-in for the host app's NotificationCenter: posts go to the observers registered for the id.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {

    public static final int superOpenOnlineContactsActivity = 1;

    public interface Observer {
        void onNotification(int id, Object... args);
    }

    private static final NotificationCenter globalInstance = new NotificationCenter();
    private final HashMap<Integer, ArrayList<Observer>> observers = new HashMap<>();

    public static NotificationCenter getGlobalInstance() {
        return globalInstance;
    }

    public void addObserver(Observer observer, int id) {
        // Duplicates are added in this stub; Telegram's addObserver skips an observer already
        // registered for the id.
        observers.computeIfAbsent(id, key -> new ArrayList<>()).add(observer);
    }

    public void postNotificationName(int id, Object... args) {
        ArrayList<Observer> list = observers.get(id);
        if (list != null) {
            for (Observer observer : new ArrayList<>(list)) {
                observer.onNotification(id, args);
            }
        }
    }
}
