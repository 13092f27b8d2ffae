/*
 * Holds a person's name, icon, uri, key and bot and importance flags, filled through the nested
 * Builder, whose build copies each builder field into a new instance. toBundle writes these values
 * to a Bundle under fixed string keys, and PersonConverter maps them to and from
 * android.app.Person, turning the IconCompat into a platform Icon and back.
 */
package app;

import android.app.Person;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

public class PersonCompat {
    CharSequence name;
    IconCompat icon;
    String uri;
    String key;
    boolean isBot;
    boolean isImportant;

    /**
     * Unset fields stay null or false; build can be called again, and later setter calls do not
     * alter objects already built, though the same IconCompat object is shared.
     */
    public static class Builder {
        CharSequence name;
        IconCompat icon;
        String uri;
        String key;
        boolean isBot;
        boolean isImportant;

        public Builder setName(CharSequence charSequence) {
            this.name = charSequence;
            return this;
        }

        public Builder setIcon(IconCompat iconCompat) {
            this.icon = iconCompat;
            return this;
        }

        public Builder setUri(String str) {
            this.uri = str;
            return this;
        }

        public Builder setKey(String str) {
            this.key = str;
            return this;
        }

        public Builder setBot(boolean z) {
            this.isBot = z;
            return this;
        }

        public Builder setImportant(boolean z) {
            this.isImportant = z;
            return this;
        }

        public PersonCompat build() {
            return new PersonCompat(this);
        }
    }

    PersonCompat(Builder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.uri = builder.uri;
        this.key = builder.key;
        this.isBot = builder.isBot;
        this.isImportant = builder.isImportant;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", this.name);
        IconCompat iconCompat = this.icon;
        // A missing icon is stored as a null entry under "icon"; otherwise the icon's own Bundle
        // is nested.
        bundle.putBundle("icon", iconCompat != null ? iconCompat.toBundle() : null);
        bundle.putString("uri", this.uri);
        bundle.putString("key", this.key);
        // Both flags are always written, so a reader cannot tell an unset flag from false.
        bundle.putBoolean("isBot", this.isBot);
        bundle.putBoolean("isImportant", this.isImportant);
        return bundle;
    }

    /**
     * android.app.Person exists only from API level 28, so this call needs that level or later.
     */
    public Person toFrameworkPerson() {
        return PersonConverter.toFrameworkPerson(this);
    }

    // Returns the uri, else "name:" followed by the name, else an empty string.
    public String resolveUri() {
        // For example, uri null and name "Support" give "name:Support"; a set uri wins even when a
        // name exists.
        String str = this.uri;
        if (str != null) {
            return str;
        }
        CharSequence charSequence = this.name;
        if (charSequence != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("name:");
            sb.append(charSequence);
            return sb.toString();
        }
        return "";
    }

    public boolean isImportant() {
        return this.isImportant;
    }

    public boolean isBot() {
        return this.isBot;
    }

    public String getUri() {
        return this.uri;
    }

    public CharSequence getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    public IconCompat getIcon() {
        return this.icon;
    }

    static class PersonConverter {
        static PersonCompat fromFrameworkPerson(Person person) {
            IconCompat iconCompat;
            Builder builder = new Builder().setName(person.getName());
            // The icon is converted only when present, keeping a missing icon null in the copy.
            if (person.getIcon() != null) {
                iconCompat = IconCompat.createFromIcon(person.getIcon());
            } else {
                iconCompat = null;
            }
            return builder.setIcon(iconCompat).setUri(person.getUri()).setKey(person.getKey()).setBot(person.isBot()).setImportant(person.isImportant()).build();
        }

        static Person toFrameworkPerson(PersonCompat personCompat) {
            return new Person.Builder().setName(personCompat.getName()).setIcon(personCompat.getIcon() != null ? personCompat.getIcon().toIcon() : null).setUri(personCompat.getUri()).setKey(personCompat.getKey()).setBot(personCompat.isBot()).setImportant(personCompat.isImportant()).build();
        }
    }
}
