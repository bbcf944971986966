/*
 * Loads the app's writer templates, writer groups, text assistants and painters into copy-on-write
 * collections, and keeps the user's chosen assistants and writers as comma-joined id strings in
 * shared preferences. Every getter first awaits init. init fills the collections in a fixed order
 * through loadData and stops at the first stage that fails. loadData tries a cache file younger
 * than ten hours, then a download that it writes back to that file, then AssetReader data for the
 * same key. The shared flags initInProgress and dataLoaded decide whether a call reloads, returns
 * true at once, or returns false.
 */
package com.brivaza.chatai.module

import android.annotation.SuppressLint
import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.brivaza.base.bean.Rest
import com.brivaza.base.net.ServerAddress
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.gson
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.model.WriterGroup
import com.brivaza.chatai.model.WriterGroupAsset
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.repo.net.CommonNetRepo
import com.brivaza.utils.IOUtils
import com.evrato.ai_box.Logger
import com.evrato.deep.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppInfoUtils
import unnamed.AssetReader
import unnamed.DataDecoder
import unnamed.DurationFormatter

/**
 * saveAssistants and saveWriters call commit(), which writes synchronously on the calling thread,
 * so they can return whether the write succeeded.
 */
@SuppressLint("ApplySharedPref")
object AiModuleFactory {

    /**
     * Preference keys in the my_module store; each value is a comma-joined id list in the user's
     * order.
     */
    private const val KEY_ASSISTANT = "KEY_ASSISTANT"
    private const val KEY_WRITER = "KEY_WRITER"

    // Copy-on-write, so the getters can read while init reloads them on the IO dispatcher.
    private val writers = CopyOnWriteArraySet<WriterModel>()
    /**
     * Order matters here: getMyWriter takes its defaults from the first group.
     */
    private val writerGroups = CopyOnWriteArrayList<WriterGroupAsset>()
    /**
     * The set keeps insertion order, so the main assistant that init adds first is iterated first.
     */
    private val assistants = CopyOnWriteArraySet<AssistantTextModel>()
    private val painters = CopyOnWriteArrayList<AssistantPaintModel>()
    private val LOGGER by lazy { Logger.create(this::class.java.simpleName, false) }
    /**
     * Rebuilt by each init that gets past its early returns. getAssistants and getWriters filter
     * by title, not id, so every entry with a listed title is hidden.
     */
    private val hiddenModuleTitles = CopyOnWriteArrayList<String>()


    /**
     * Returns a snapshot copy, with no hidden-title filtering.
     */
    suspend fun getPainters(): List<AssistantPaintModel> {
        init()
        return painters.toList()
    }

    /**
     * A snapshot with hidden titles left out; the main assistant stays first if init added it.
     */
    suspend fun getAssistants(): List<AssistantTextModel> {
        init()
        val list = mutableListOf<AssistantTextModel>()
        assistants.forEach {
            if (hiddenModuleTitles.contains(it.title)) {

            } else {
                list.add(it)
            }
        }
        return list.toList()
    }

    //用户主动添加的助手
    suspend fun getMyAssistant(): List<AssistantTextModel> {
        // The saved id string decides both which assistants are returned and their order. Ids that
        // match no loaded assistant are dropped.
        init()
//默认助手id，推荐的助手id
        val ids = try {
            // If reading the key throws, the entry is removed, so the next call reads an empty
            // default.
            localCache.getSp().getString(KEY_ASSISTANT, "")
        } catch (e: Exception) {
            e.printStackTrace()
            localCache.remove(KEY_ASSISTANT)
            null
        } ?: ""
        // Blank pieces are dropped: "a,,b" gives ["a","b"], and an empty string gives an empty
        // list.
        val newSet = ids.split(",").toList().filter {
            !it.isBlank()
        }
        val assistants = newSet.map { modelId ->
            assistants.firstOrNull {
                it.id == modelId
            }
        }.filterNotNull()
        if (assistants.isNotEmpty()) {
            return assistants.toList()
        }
        // With nothing usable saved, it returns the first two assistants other than the main one.
        // For example, [AI_ASSISTANT, a, b, c] gives [a, b], and [AI_ASSISTANT] alone gives an
        // empty list. Hidden titles are not filtered here.
        val defAssistants =  this.assistants.filter {
            it.id != "AI_ASSISTANT"
        }.let { it.subList(0, min(2, it.size)) }
        return defAssistants
    }

    /**
     * Replaces the whole stored list: ["x","y"] is stored as "x,y", and an empty list stores "".
     */
    fun saveAssistants(ids: List<String>): Boolean {
        val idsStr = ids.joinToString(",")
        return localCache.getSp().edit().putString(KEY_ASSISTANT, idsStr).commit()
    }

    /**
     * Starts from getMyAssistant, so when nothing is saved yet, the two defaults are persisted
     * together with the new one. The duplicate check relies on the model's equals.
     */
    suspend fun addAssistant(assistantModel: AssistantTextModel) {
        val ms = getMyAssistant().toMutableList()
        if (ms.contains(assistantModel)) return
        ms.add(assistantModel)
        val ids = ms.map { it.id }
        saveAssistants(ids)
    }

    private val localCache by lazy {
        SpManager("my_module", App.instance)
    }

    //获取榜单
    suspend fun getWriterGroup(): List<WriterGroup> {
        // Groups whose modules is null are dropped, and so are module ids that findWriter cannot
        // resolve. Writers with hidden titles are still included.
        init()
        return writerGroups.mapNotNull { groupAsset ->
            groupAsset.modules?.let { modules ->
                WriterGroup(groupAsset.title, modules.mapNotNull {
                    findWriter(it)
                })
            }
        }
    }

    /**
     * A snapshot of the writers with hidden titles left out.
     */
    suspend fun getWriters(): List<WriterModel> {
        init()
        val list = mutableListOf<WriterModel>()
        writers.forEach {
            if (hiddenModuleTitles.contains(it.title)) {

            } else {
                list.add(it)
            }
        }
        return list.toList()
    }

    /**
     * A linear scan over every loaded writer, hidden ones included. It returns null when nothing
     * matches, including before any successful load.
     */
    fun findWriter(id: String): WriterModel? {
        writers.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    //用户主动添加的改写模板
    suspend fun getMyWriter(): List<WriterModel> {
        // Same preference handling as getMyAssistant, but the fallback comes from the first writer
        // group, not from the writer set.
        init()
        val ids = try {
            localCache.getSp().getString(KEY_WRITER, "")
        } catch (e: Exception) {
            e.printStackTrace()
            localCache.remove(KEY_WRITER)
            null
        } ?: ""
        var newSet = ids.split(",").toList().filter {
            !it.isBlank()
        }
        if (newSet.isEmpty()) {
            // toSet keeps first-seen order, so modules [w1, w1, w2, w3] become [w1, w2, w3], and
            // the first two, [w1, w2], become the defaults.
            val moduleIds = writerGroups.getOrNull(0)?.modules?.toSet()?.toList()
            newSet = moduleIds?.subList(0, min(2, moduleIds.size)) ?: emptyList()
        }
        val writers = newSet.map { modelId ->
            findWriter(modelId)
        }.filterNotNull()

        return writers
    }

    /**
     * Overwrites the saved writer list with the given ids, joined by commas.
     */
    fun saveWriters(ids: List<String>): Boolean {
        val idsStr = ids.joinToString(",")
        return localCache.getSp().edit().putString(KEY_WRITER, idsStr).commit()
    }


    /**
     * When nothing is saved, the group defaults are persisted together with the added writer.
     */
    suspend fun addWriter(writer: WriterModel) {
        val ms = getMyWriter().toMutableList()
        if (ms.contains(writer)) return
        ms.add(writer)
        val ids = ms.map { it.id }
        saveWriters(ids)
    }


    /**
     * Removing the only remaining writer saves "". The next getMyWriter call then falls back to
     * the first group's defaults again.
     */
    suspend fun removeWriter(writer: WriterModel) {
        val ms = getMyWriter().toMutableList()
        ms.remove(writer)
        val ids = ms.map { it.id }
        saveWriters(ids)
    }


    /**
     * Mutates and returns the same instance, overwriting id, title, desc and info. The icon
     * becomes an android.resource URI built from the ic_robot drawable's package, type and entry
     * names.
     */
    fun applyMainAssistantDefaults(assistant: AssistantTextModel): AssistantTextModel {
        assistant.id = "AI_ASSISTANT"
        assistant.title = "全能助手"
        assistant.desc = "5w人使用"
        assistant.icon = Uri.parse("android.resource://" + App.instance.resources.getResourcePackageName(R.drawable.ic_robot) + '/' + App.instance
            .resources.getResourceTypeName(R.drawable.ic_robot) + '/' + App.instance
            .resources.getResourceEntryName(R.drawable.ic_robot)).toString()
        assistant.info = ""
        return assistant
    }

    //获取通用助手，没有时创建默认的
    suspend fun getMainAssistant(): AssistantTextModel {
        // Searches the hidden-filtered list. The fallback is a fresh instance on every call and is
        // never added to the assistants set.
        return getAssistants().find {
            it.id == "AI_ASSISTANT"
        } ?: applyMainAssistantDefaults(AssistantTextModel(RoleConfig.DEFAULT))
    }


    //是否正在初始化
    private var initInProgress = false

    //数据是否初始化完毕
    private var dataLoaded = false

    //初始化数据
    //useCache 数据已加载完毕时是否直接返回
    suspend fun init(useCache: Boolean = true): Boolean {
        // A forced reload clears the in-progress flag, so it goes ahead even while another load is
        // marked as running.
        if (!useCache) {
            initInProgress = false
        }
        // A concurrent caller does not wait. It gets false immediately while another init is
        // loading, and the getters then read whatever the collections currently hold, without
        // failing on the reload.
        if (initInProgress) {
            return false
        }
        // After one fully successful load, cached calls return true without touching disk or
        // network.
        if (useCache && dataLoaded) {
            return true
        }
        // Hidden titles are reset before loading; only a channel containing that substring adds
        // the two titles.
        val channel = AppInfoUtils.getChannel(App.instance)
        hiddenModuleTitles.clear()
        if (channel.contains("huawei")) {
            hiddenModuleTitles.add("法律顾问")
            hiddenModuleTitles.add("做个好梦")
        }
        // The flag is set before switching to the IO dispatcher and is cleared on every return
        // path below.
        initInProgress = true
        // Stages run in order: writers, writer groups, assistants, painters. Each stage clears its
        // collection before filling it, so a failed stage leaves that collection empty while
        // earlier stages keep their new data.
        return withContext(Dispatchers.IO) {
            var loadWriteSuc = false
            try {
                // The parser returns null for null or empty bytes, for a null decode result and
                // for invalid JSON. loadData treats a null result as a miss and moves on to the
                // next source.
                val loaded = loadData<List<WriterModel>>("writers", {  zipData ->
                    var str: String? = null
                    if (zipData != null && zipData.isNotEmpty()) {
                        val zipStrData = DataDecoder.decode(zipData, "YOUR_CONFIG_KEY")
                        if (zipStrData != null) {
                            str = String(zipStrData, StandardCharsets.UTF_8)
                        }
                    }
                    if (str == null) {
                        return@loadData null
                    }
                    try {
                        gson.fromJson<List<WriterModel>>(str, object : TypeToken<List<WriterModel>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@loadData null
                    }
                })
                writers.clear()
                loaded?.apply {
                    writers.addAll(this)
                }
                // The writer stage needs a non-null, non-empty list; an empty list counts as
                // failure.
                loadWriteSuc = loaded != null && loaded.isEmpty().not()

            } catch (e: Exception) {
                e.printStackTrace()
                loadWriteSuc = false
            }
            // An early exit clears both flags, so the next init call retries from the start.
            if (loadWriteSuc.not()) {
                dataLoaded = false
                initInProgress = false
                return@withContext dataLoaded
            }

            loadWriteSuc = false
            try {
                val loaded = loadData<List<WriterGroupAsset>>("writer_group", {  zipData ->
                    var str: String? = null
                    if (zipData != null && zipData.isNotEmpty()) {
                        val zipStrData = DataDecoder.decode(zipData, "YOUR_CONFIG_KEY")
                        if (zipStrData != null) {
                            str = String(zipStrData, StandardCharsets.UTF_8)
                        }
                    }
                    if (str == null) {
                        return@loadData null
                    }
                    try {
                        gson.fromJson<List<WriterGroupAsset>>(str, object : TypeToken<List<WriterGroupAsset>>() {}.type)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@loadData null
                    }
                })
                writerGroups.clear()
                loaded?.apply {
                    writerGroups.addAll(this)
                }
                // Like writers, an empty group list stops init here.
                loadWriteSuc = loaded != null && loaded.isEmpty().not()

            } catch (e: Exception) {
                e.printStackTrace()
                loadWriteSuc = false
            }
            if (loadWriteSuc.not()) {
                dataLoaded = false
                initInProgress = false
                return@withContext dataLoaded
            }

            loadWriteSuc = false
            try {
                val loaded = loadData<List<AssistantTextModel>>("assistants_2023-8-9", {  zipData ->
                    var str: String? = null
                    if (zipData != null && zipData.isNotEmpty()) {
                        val zipStrData = DataDecoder.decode(zipData, "YOUR_CONFIG_KEY")
                        if (zipStrData != null) {
                            str = String(zipStrData, StandardCharsets.UTF_8)
                        }
                    }
                    if (str == null) {
                        return@loadData null
                    }
                    try {
                        gson.fromJson<List<AssistantTextModel>>(str, object : TypeToken<List<AssistantTextModel>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@loadData null
                    }
                })
                assistants.clear()
                // The main assistant is taken from the loaded list or, if absent, created new.
                // Either way its defaults are applied in place.
                val defModel = loaded?.firstOrNull { it.id == "AI_ASSISTANT" } ?: AssistantTextModel(RoleConfig.DEFAULT)
                applyMainAssistantDefaults(defModel)
                // It is added first. If it came from the loaded list, addAll skips it because it
                // is the same object. If loading returned null, the set stays empty.
                loaded?.apply {
                    assistants.add(defModel)
                    assistants.addAll(this)
                }
                // Unlike the writer stages, an empty assistant list still counts as success.
                loadWriteSuc = loaded != null

            } catch (e: Exception) {
                e.printStackTrace()
                loadWriteSuc = false
            }
            if (loadWriteSuc.not()) {
                dataLoaded = false
                initInProgress = false
                return@withContext dataLoaded
            }


            loadWriteSuc = false
            try {
                val loaded = loadData<List<AssistantPaintModel>>("painter_2023-8-9", {  zipData ->
                    var str: String? = null
                    if (zipData != null && zipData.isNotEmpty()) {
                        val zipStrData = DataDecoder.decode(zipData, "YOUR_CONFIG_KEY")
                        if (zipStrData != null) {
                            str = String(zipStrData, StandardCharsets.UTF_8)
                        }
                    }
                    if (str == null) {
                        return@loadData null
                    }
                    try {
                        gson.fromJson<List<AssistantPaintModel>>(str, object : TypeToken<List<AssistantPaintModel>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@loadData null
                    }
                })
                painters.clear()
                loaded?.apply {
                    painters.addAll(this)
                }
                // An empty painter list also counts as success.
                loadWriteSuc = loaded != null

            } catch (e: Exception) {
                e.printStackTrace()
                loadWriteSuc = false
            }

            // Only the painter stage's outcome reaches this line, because every earlier failure
            // has already returned.
            dataLoaded = loadWriteSuc
            initInProgress = false
            return@withContext dataLoaded
        }
    }

    //__none_data 任意东西，请设定好类型，否则会出错
    @Throws(FileNotFoundException::class)
    fun<__none_data> loadData(
        key: String,
        parse: (ByteArray?) -> __none_data?
    ): __none_data? {
        // The cache file sits at cacheDir/key/key, one directory per key.
        val dir = File(App.instance.cacheDir, key)
        if (dir.exists().not()) {
            dir.mkdirs()
        }
        //检查缓存，有的话就直接返回
        val f = File(dir, key)
        // Fresh means modified less than ten hours ago: a file written nine hours ago is read, one
        // written eleven hours ago is skipped. A missing file has lastModified 0, so it always
        // fails this check.
        if (f.exists() && (Time.currentTime() - f.lastModified()) < TimeUnit.HOURS.toMillis(10)) {
            val input = FileInputStream(f)
            val output = ByteArrayOutputStream()
            val data = try {
                // If the copy fails, data is null and parse gets null.
                if (IOUtils.copy(input, output, false, null)) output.toByteArray() else null
            } finally {
                IOUtils.close(input)
                IOUtils.close(output)
            }
            // If the cached bytes don't parse, the method falls through to the download.
            val cacheData = parse(data)
            if (cacheData != null) {
                LOGGER.d("loadData from cache:" + key + ", result=" + cacheData)
                return cacheData
            }
        }
        //缓存不存在或过期
        val cacheTime = if (f.lastModified() == 0L) "缓存文件不存在" else DurationFormatter.format(Time.currentTime() - f.lastModified())
        LOGGER.d("loadData from cache fail, file=" + f + ", duration= " + cacheTime)
        //远程下载
        val netRepo = CommonNetRepo.instance
        // The request address is a fixed base plus the key, passed through ServerAddress.rewrite.
        val url = ServerAddress.rewrite("https://cdn.config.example/chat/config/" + key)
        // A non-success status, a missing body and any exception are each turned into a failure
        // Rest instead of being thrown.
        val rest: Rest<ByteArray> = try {
            val response = netRepo.getService().download(url).execute()
            if (!response.isSuccessful) {
                Rest.createFailure(msg = "请求失败", deverMsg = response.errorBody()?.toString())
            } else {
                val bytes = response.body()?.bytes()
                if (bytes == null) {
                    Rest.createFailure(msg = "请求失败")
                } else {
                    Rest.success(bytes)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Rest.createFailure(e, "请求失败")
        }
        // Downloaded bytes go through the same parser as cached ones, so bytes that don't parse
        // are never written to the cache.
        val remoteData = parse(rest.value)
        if (remoteData != null) {
            LOGGER.d("loadData from server:" + key + ", result=" + remoteData)
            // The non-null assertion relies on parse returning null for null input, as every
            // parser in init does.
            val serverData = rest.value!!
            // The file is only written when its directory exists or can be created.
            if ((f.absoluteFile.parentFile?.exists() == true) || (f.absoluteFile.parentFile?.mkdirs() == true)) {
                val output = FileOutputStream(f)
                val input = ByteArrayInputStream(serverData)
                try {
                    IOUtils.copy(input, output, false, null)
                } finally {
                    IOUtils.close(output)
                }
            }
            // This runs even when the write was skipped, and it restarts the ten-hour freshness
            // window.
            f.setLastModified(Time.currentTime())
            return remoteData
        }
        //远程下载失败采用本地数据
        val localData = parse(AssetReader.read(App.instance, key))
        LOGGER.d("loadData from asset:" + key + ", result=" + localData)
        return localData
    }

}
