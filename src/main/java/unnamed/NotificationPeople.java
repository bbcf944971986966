package unnamed;

import androidx.core.app.Person;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Turns notification persons into the plain people strings used before API 28.
 */
public final class NotificationPeople {
    private NotificationPeople() {
    }

    public static List<String> namesOf(List<Person> persons) {
        List<String> names = new ArrayList<>();
        for (Person person : persons) {
            // One entry per person, in the same order.
            names.add(person.resolveToLegacyUri());
        }
        return names;
    }

    /**
     * Both lists without repeats, first's entries first.
     */
    public static List<String> merge(List<String> first, List<String> second) {
        // Insertion order is kept, so a repeat keeps its first position. For example, [a, b] and
        // [b, c] give [a, b, c].
        LinkedHashSet<String> all = new LinkedHashSet<>(first);
        // A null second list adds nothing. first must not be null.
        if (second != null) {
            all.addAll(second);
        }
        return new ArrayList<>(all);
    }
}
