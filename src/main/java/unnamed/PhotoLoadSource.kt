package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the photo picked for an app's icon (PhotoLoader, on the IO dispatcher): decoded at most
 * 256 px on its longer side and encoded as the Base64 PNG that icon overrides store. Null when the
 * document can't be read or is no image. Kind 0 is the only one.
 */
internal class PhotoLoadSource(
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = runCatching {
        val resolver = context.contentResolver
        // The bounds are read first, so a large photo is decoded at a power-of-two fraction.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIZE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return@runCatching null
        val longer = maxOf(decoded.width, decoded.height)
        val bitmap = if (longer <= MAX_SIZE) {
            decoded
        } else {
            val scale = MAX_SIZE.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, maxOf(1, (decoded.width * scale).toInt()), maxOf(1, (decoded.height * scale).toInt()), true)
        }
        BitmapUtils.encodeBitmap(bitmap)
    }.getOrNull()

    private companion object {
        const val MAX_SIZE = 256
    }
}
