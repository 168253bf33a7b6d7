/*
 * Two helpers built on the platform media APIs. getWaveDataFile decodes the first audio track,
 * with MediaExtractor feeding a MediaCodec. It reduces the decoded samples to one peak per block
 * and writes the peaks as little-endian floats to a cache file. getMediaFile returns files of
 * listed types unchanged; for any other file it copies the file into the cache and remuxes its
 * audio and video tracks into MPEG-4 with MediaMuxer. Each call creates its own extractor, codec
 * or muxer and releases them itself.
 */
package com.norlalix.neatify.utils

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.max

class MediaFileExtractor {
    companion object {
        fun getWaveDataFile(context: Context, mediaFile: File): File {
            //创建临时数据存放文件
            val tmpFile = File.createTempFile("wave", ".tmp", context.cacheDir)
            // Only the unique name is kept; the FileOutputStream opened later recreates the file,
            // so if there is no audio track the returned path has no file behind it.
            tmpFile.delete() //创建完成后立即删掉
            // Holds one peak per 2646 decoded samples, even though the name says bytes.
            val byteList = mutableListOf<Float>()
            val mMediaExtractor = MediaExtractor()
            try {
            val mediaPath = mediaFile.absolutePath
            mMediaExtractor.setDataSource(mediaPath)
            // Only the first audio track is decoded: the break at the end of the loop body leaves
            // the for loop once that track reaches end of stream.
            for (i in 0 until mMediaExtractor.trackCount) {
                val format = mMediaExtractor.getTrackFormat(i)
                var mime = format.getString(MediaFormat.KEY_MIME)!!
                if (!mime.startsWith("audio/"))
                    continue
                val channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                mMediaExtractor.selectTrack(i)
                val mediaCodec = MediaCodec.createDecoderByType(mime)
                // If configure or start fails, the codec is released before the error propagates;
                // the finally below still releases the extractor.
                try {
                    mediaCodec.configure(format, null, null, 0)
                    mediaCodec.start()
                } catch (e: Exception) {
                    mediaCodec.release()
                    throw e
                }
                val fos = FileOutputStream(tmpFile.absolutePath)
                var isEOF = false
                var presentationTimeUs: Long = 0
                var eachByteSum = 0 // 采样计数，每2646个采样点取一次最大值
                var max = 0f
                // Each pass offers one input buffer and drains at most one output buffer, each
                // waiting up to 1000 microseconds, so the loop keeps cycling until the decoder
                // reports end of stream.
                while (!isEOF) {
                    //拿到索引
                    val inputIndex = mediaCodec.dequeueInputBuffer(1000L)
                    if (inputIndex >= 0) { //索引大于0才能操作
                        //从索引得到缓冲区
                        val byteBuffer = mediaCodec.getInputBuffer(inputIndex)!!
                        //从 MediaExtractor 提取器中读取已经编码好的采样字节数据到缓存区
                        val sampleDataSize =
                            mMediaExtractor.readSampleData(byteBuffer, 0)
                        // At the end readSampleData returns a negative size; the buffer is then
                        // queued empty with the end-of-stream flag and the last sample time.
                        if (sampleDataSize > 0) { //还有数据
                            presentationTimeUs = mMediaExtractor.sampleTime
                        }

                        //把 【缓存区数据 byteBuffer】 送去解码【 mediaCodec】
                        mediaCodec.queueInputBuffer(
                            //最后一个为0表示继续，不为0表示停止
                            inputIndex, 0, if (sampleDataSize > 0) sampleDataSize else 0, presentationTimeUs,
                            if (sampleDataSize > 0) 0
                            else MediaCodec.BUFFER_FLAG_END_OF_STREAM
                        )
                        if (sampleDataSize > 0) {
                            //推进去后，进行下一个位置
                            mMediaExtractor.advance()
                        }
                    }

                    val info = MediaCodec.BufferInfo()
                    //拿到输出索引
                    val outputIndex: Int = mediaCodec.dequeueOutputBuffer(info, 1000L)

                    //当输出索引大于0才能操作
                    if (outputIndex >= 0) {
                        //得到容器，此时容器里就是解码后的PCM数据
                        val outputBuffer = mediaCodec.getOutputBuffer(outputIndex)!!
                        // info.size bytes are copied out before releaseOutputBuffer hands the
                        // buffer back to the codec, after which it must not be read.
                        val outData = ByteArray(info.size)
                        outputBuffer.get(outData)

                        //清空缓存
                        outputBuffer.clear()
                        mediaCodec.releaseOutputBuffer(outputIndex, false)

                        //表示当前解码数据全部输出完毕，跳出循环，当前也就解码完毕
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // The end-of-stream buffer's bytes never reach the peaks, and samples
                            // left in an unfinished block are dropped.
                            isEOF = true
                            val waveData = FloatArray(byteList.size) {
                                byteList[it]
                            }
                            val waveFloatBuffer = FloatBuffer.wrap(waveData)
                            // Four bytes per float in little-endian order: 500 peaks give a
                            // 2000-byte file.
                            val waveByteBuffer = ByteBuffer.allocate(waveFloatBuffer.capacity() * 4)
                            waveByteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            waveByteBuffer.asFloatBuffer().put(waveFloatBuffer)
                            try {
                                fos.use { it.write(waveByteBuffer.array()) }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            mediaCodec.stop()
                            mediaCodec.release()
                        } else {
                            val audioByte = ByteBuffer.wrap(outData, 0, outData.size).array()
                            //把 byte 数组转成 short 数组 shorts
                            val shorts = CommonUtils.byteToShort32(audioByte)
                            //把 shorts 转成 float 数组 floats
                            val floats = CommonUtils.shortToFloat(shorts)

                            for (i in floats.indices) {
                                // Dividing by 32768 maps a value in the 16-bit range -32768..32767
                                // to -1 up to just under 1.
                                floats[i] = floats[i] / 32768f
                                ++eachByteSum
                                // max starts at 0, so a block that is all negative records 0; for
                                // example, 5292 samples give two peaks and leave the counter at 0.
                                max = max(max, floats[i])
                                if (eachByteSum == 2646) {
                                    val average = max
                                    byteList.add(average)
                                    eachByteSum = 0
                                    max = 0F
                                }
                            }
                        }
                    }
                }
                break
            }
            } finally {
                mMediaExtractor.release()
            }
            return tmpFile
        }

        fun getMediaFile(context: Context, mediaFile: File, extension: String = "mp3"): File {
            val formatArray = listOf("mp3", "mp4", "m4a", "aac", "wav")
            // The check is case-sensitive, so a file ending in MP3 is still converted.
            if (formatArray.contains(mediaFile.extension))
                return mediaFile
            // The copy overwrites any earlier file of the same name in the cache; if no audio or
            // video track is found, this plain copy is what is returned.
            val tmpFile = File(context.cacheDir, "${mediaFile.nameWithoutExtension}.$extension")
            mediaFile.copyTo(tmpFile, true)
            //10MB
            val buffer = ByteBuffer.allocate(10 * 1024 * 1024)
            val mExtractor = MediaExtractor()
            mExtractor.setDataSource(mediaFile.absolutePath)
            var mMuxer: MediaMuxer? = null
            // Maps extractor track numbers to muxer track numbers, since the two number their
            // tracks separately.
            val trackIndexMap = HashMap<Int, Int>()
            for (track in 0 until mExtractor.trackCount) {
                try {
                    val mediaFormat = mExtractor.getTrackFormat(track)
                    val mineType = mediaFormat.getString(MediaFormat.KEY_MIME) ?: continue
                    if (mineType.startsWith("video/") || mineType.startsWith("audio/")) {
                        // The muxer is created on the first audio or video track and writes to the
                        // same path as the copy; later tracks reuse it.
                        val muxer = mMuxer ?: MediaMuxer(
                            tmpFile.absolutePath,
                            MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                        ).also { mMuxer = it }
                        trackIndexMap[track] = muxer.addTrack(mediaFormat)
                        mExtractor.selectTrack(track)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            val muxer = mMuxer
            if (muxer != null) {
                try {
                    muxer.start()
                    var sampleSize: Int
                    var end = false
                    while (!end) {
                        // Samples arrive from all selected tracks in the extractor's order;
                        // sampleTrackIndex picks the muxer track for each one.
                        sampleSize = mExtractor.readSampleData(buffer, 0) //将一部分数据读取到Buffer中
                        if (sampleSize > 0) {
                            val info: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
                            info.offset = 0
                            info.size = sampleSize
                            info.flags = mExtractor.sampleFlags
                            info.presentationTimeUs = mExtractor.sampleTime
                            val videoTrackIndex = trackIndexMap[mExtractor.sampleTrackIndex]!!
                            //通过Muxer将轨道的数据写入到输出文件中
                            muxer.writeSampleData(videoTrackIndex, buffer, info)
                            mExtractor.advance()
                        } else {
                            end = true
                            muxer.stop()
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } finally {
                    // release runs even when writing failed; the extractor is released after this
                    // block.
                    muxer.release()
                }
            }
            mExtractor.release()
            return tmpFile
        }

    }
}
