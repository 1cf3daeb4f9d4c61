/*
 * Compose helpers that each return a launcher function for getting a card image, from either the
 * photo picker or the camera. The picker path copies the chosen image into card_images in the
 * app's files directory. It then hands back a FileProvider content Uri for the copy, or null on
 * cancel or failure. The camera path first builds a FileProvider Uri for a new file in the same
 * folder and keeps it in remembered state. It passes that Uri to the callback only when the
 * capture reports success. Both paths name files with a timestamp precise to the second.
 */
package com.example.autisticapp.util

import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun rememberImagePicker(onImageSelected: (Uri?) -> Unit): () -> Unit {
    val context = LocalContext.current
    
    // rememberLauncherForActivityResult must run during composition, so registration happens here
    // and the returned lambda only launches it.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            if (uri != null) {
                // This block runs in the result callback on the main thread, so the whole copy
                // below happens on that thread.
                val savedUri: Uri? = try {
                    // Generate unique name for storage
                    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val fileName = "CARD_IMG_$timestamp.jpg"
                    
                    // Create directory for card images in app's private storage
                    val imagesDir = File(context.filesDir, "card_images")
                    if (!imagesDir.exists()) imagesDir.mkdirs()
                    
                    // Used only for logging; a null from listFiles counts as 0.
                    val existingImages = imagesDir.listFiles()?.size ?: 0
                    Log.d("ImagePicker", "Existing images in storage: $existingImages")

                    // Check available space (basic check)
                    val freeSpaceMb = imagesDir.freeSpace / 1024 / 1024
                    Log.d("ImagePicker", "Available storage space: ${freeSpaceMb}MB")
                    if (freeSpaceMb < 10) {
                        Log.e("ImagePicker", "Low storage space! Only ${freeSpaceMb}MB available")
                    }
                    
                    // Copy selected image to app's internal storage
                    val destFile = File(imagesDir, fileName)
                    // If openInputStream returns null, no file is written, but the Uri for
                    // destFile is still built and returned.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(destFile).use { output ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var totalBytes = 0L
                            while (true) {
                                // read returns -1 at end of stream. Each chunk writes only the
                                // bytes read, not the whole buffer.
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                totalBytes += read
                            }
                            Log.d("ImagePicker", "Image copied: ${totalBytes / 1024}KB")
                        }
                    }
                    
                    // Return the internal storage URI using FileProvider
                    val internalUri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        destFile
                    )
                    Log.d("ImagePicker", "Image saved successfully. Total images now: ${existingImages + 1}")
                    Log.d("ImagePicker", "Image URI: $internalUri")
                    internalUri
                } catch (e: OutOfMemoryError) {
                    Log.e("ImagePicker", "OUT OF MEMORY - Too many or too large images!", e)
                    null
                } catch (e: Exception) {
                    Log.e("ImagePicker", "Failed to copy image to internal storage", e)
                    Log.e("ImagePicker", "Error type: ${e.javaClass.simpleName}, Message: ${e.message}")
                    null
                }
                // The callback gets null both for a failed copy and, in the else branch, for a
                // cancelled pick.
                onImageSelected(savedUri)
            } else {
                onImageSelected(null)
            }
        }
    )
    
    return {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

@Composable
fun rememberCameraCapture(onImageSelected: (Uri?) -> Unit): () -> Unit {
    val context = LocalContext.current
    // Keeps the target Uri across recompositions, because the result callback receives only a
    // success flag and needs to know which file was written.
    val imageUri = remember { mutableStateOf<Uri?>(null) }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success ->
            if (success && imageUri.value != null) {
                onImageSelected(imageUri.value)
            } else {
                onImageSelected(null)
            }
        }
    )

    return {
        // The file in card_images that the camera writes to
        val uri: Uri? = try {
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "CARD_IMG_$timestamp.jpg"
            val imagesDir = File(context.filesDir, "card_images")
            if (!imagesDir.exists()) imagesDir.mkdirs()
            val imageFile = File(imagesDir, "$fileName.jpg")
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                imageFile
            )
        } catch (e: Exception) {
            Log.e("ImagePicker", "Failed to create image URI", e)
            null
        }
        imageUri.value = uri
        // If the Uri could not be built, the camera is not opened and the callback is not called.
        if (uri != null) {
            launcher.launch(uri)
        }
    }
}
