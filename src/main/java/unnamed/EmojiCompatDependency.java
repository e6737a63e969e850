/*
 * Wraps a bm0 value as a Dependency, exposing it through a public final field.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiCompatDependency implements Dependency {
    public final bm0 dependency;

    public EmojiCompatDependency(EmojiCompatInitializer emojiCompatInitializer, bm0 dependency) {
        this.dependency = dependency;
    }
}
