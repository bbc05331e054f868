/*
 * Copies a stored photo record's four fields, in order, into the MediaFile model.
 */
@file:JvmName("MediaFileMapper")

package app.mapper

import app.entity.PhotoRecord
import app.model.MediaFile

fun toMediaFile(record: PhotoRecord): MediaFile =
    MediaFile(record.id, record.encryptedFilePath, record.secretKey, record.fileIv)
