// Stand-ins for EmojiCompat's registry lock and EmojiSpan, the span over one glyph's chars.
package app.emoji

object EmojiRegistry {
    @JvmField
    val lock = Any()
}

class GlyphSpan
