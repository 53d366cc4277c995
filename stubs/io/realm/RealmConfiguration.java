// Stand-in for the Realm configuration: only names the store file.
package io.realm;

public class RealmConfiguration {
    public final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
