/*
 * Builds two LocalFetchProducer instances once, when the object is first accessed, and hands them
 * out through valueOf and values. The init block fetches long runs of values from
 * LocalFetchProducerPalette and feeds each run positionally into one of eight builder calls. It
 * passes the eight results to LocalFetchProducer, first for firstProducer and then, with
 * differently ordered palette sequences, for secondProducer. Two shared integer counters are
 * advanced at the end of init and on every accessor call. Their parity never changes, so the
 * branches it guards never run and each accessor returns its stored instance.
 */
package o

/**
 * Holds the two [LocalFetchProducer] configurations assembled from the values of [LocalFetchProducerPalette].
 */
object LocalResourceFetchProducer {
    /**
     * Assigned exactly once, after the first eight builder results are ready, and never
     * reassigned. valueOf returns this same instance on every call. The val has no initializer, so
     * Kotlin requires init to assign it, and the straight-line init block does so on its only
     * path.
     */
    private val firstProducer: LocalFetchProducer
    /**
     * Assigned at the very end of the second build pass, after firstProducer already holds its
     * value. values() returns this same instance on every call; nothing else in the object reads
     * it.
     */
    private val secondProducer: LocalFetchProducer

    // Counters advanced on every access; their parity decides the branches taken below.
    private var cancel = 0
    /**
     * cancel starts even and cancelAll starts odd, and every later write keeps that split.
     * cancelAll is only ever set to (cancel + odd constant) % 128, and cancel only to (cancelAll +
     * odd constant) % 128. Taking an even modulus keeps the parity. Operands are never negative,
     * so both counters stay in 0..127, and the largest sum formed, 127 + 119 = 246, cannot
     * overflow Int. Every stored value has the expected parity, so interleaved callers still see
     * an even cancel and an odd cancelAll whichever write they observe.
     */
    private var cancelAll = 1

    /**
     * Runs once, inside the class initializer that Kotlin generates for the object, on the first
     * access to LocalResourceFetchProducer. Property initializers and init blocks execute in
     * textual order, so the counter initializers above run first: cancel is 0 and cancelAll is 1
     * when this block reaches its last two statements. If any palette getter or builder throws
     * here, the object fails to initialize. The first caller then gets
     * ExceptionInInitializerError, and later accesses fail with NoClassDefFoundError, so neither
     * accessor can return a producer.
     */
    init {
        // This is the first argument run, for getThumbnail. The 95 locals from here through
        // subscription are declared in the order of the call's parameters, and each is used
        // exactly once. The palette getters therefore run in parameter order. A local's name says
        // which getter produced it, not which parameter it fills. Inserting, removing or swapping
        // a line shifts or exchanges arguments, and a swap between two values of the same type
        // still compiles.
        val writeTypedObject = LocalFetchProducerPalette.writeTypedObject()
        val mediaBrowserCompat = LocalFetchProducerPalette.mediaBrowserCompat()
        val notificationSideChannelParcel = LocalFetchProducerPalette.notificationSideChannelParcel()
        // The getter is called again rather than reusing the local above, so each parameter slot
        // gets the result of its own call. Repeated getters are never collapsed into one value.
        // Here readTypedObject is called twice in a row, and mediaBrowserCompat is called three
        // times in this run.
        val readTypedObject = LocalFetchProducerPalette.readTypedObject()
        val readTypedObject1 = LocalFetchProducerPalette.readTypedObject()
        val read = LocalFetchProducerPalette.read()
        val mediaBrowserCompat1 = LocalFetchProducerPalette.mediaBrowserCompat()
        val audioAttributesImplBaseParcelizer = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val audioAttributesImplBaseParcelizer1 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val iconCompatParcelizer = LocalFetchProducerPalette.iconCompatParcelizer()
        val mediaBrowserCompat2 = LocalFetchProducerPalette.mediaBrowserCompat()
        // Slot 12 here is itemCallbackApi23, slots 13 and 14 are mediaBrowserImplApi21Fourth, and
        // slot 15 is run. The same four getters sit in those same four slots in every 95-value and
        // 65-value run of both passes. That covers getThumbnail, createAndPutNewMultiplexer,
        // Api24Utils and getThumbnailKind, twice each. A change to those getters or to those
        // parameter positions therefore reaches all eight of those calls at once.
        val itemCallbackApi23 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth1 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val mediaBrowserImpl = LocalFetchProducerPalette.mediaBrowserImpl()
        val mediaBrowserImpl1 = LocalFetchProducerPalette.mediaBrowserImpl()
        val itemReceiver = LocalFetchProducerPalette.itemReceiver()
        val mediaBrowserImplApi21_1 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val onError = LocalFetchProducerPalette.onError()
        val setCallbacksMessenger = LocalFetchProducerPalette.setCallbacksMessenger()
        val setCallbacksMessenger1 = LocalFetchProducerPalette.setCallbacksMessenger()
        val connectionCallback = LocalFetchProducerPalette.connectionCallback()
        val onItemLoaded = LocalFetchProducerPalette.onItemLoaded()
        val itemCallback = LocalFetchProducerPalette.itemCallback()
        val itemCallback1 = LocalFetchProducerPalette.itemCallback()
        val onProgressUpdate = LocalFetchProducerPalette.onProgressUpdate()
        val onItemLoaded1 = LocalFetchProducerPalette.onItemLoaded()
        val newArray = LocalFetchProducerPalette.newArray()
        val serviceBinderWrapper = LocalFetchProducerPalette.serviceBinderWrapper()
        val serviceBinderWrapper1 = LocalFetchProducerPalette.serviceBinderWrapper()
        val searchCallback = LocalFetchProducerPalette.searchCallback()
        val optionsList = LocalFetchProducerPalette.getOptionsList()
        val removeSubscription = LocalFetchProducerPalette.removeSubscription()
        val removeSubscription1 = LocalFetchProducerPalette.removeSubscription()
        val addSubscription = LocalFetchProducerPalette.addSubscription()
        val optionsList1 = LocalFetchProducerPalette.getOptionsList()
        val sessionToken = LocalFetchProducerPalette.getSessionToken()
        val item = LocalFetchProducerPalette.getItem()
        val item1 = LocalFetchProducerPalette.getItem()
        val serviceComponent = LocalFetchProducerPalette.getServiceComponent()
        val mediaBrowserApi21Impl = LocalFetchProducerPalette.mediaBrowserApi21Impl()
        val handleMessage = LocalFetchProducerPalette.handleMessage()
        val handleMessage1 = LocalFetchProducerPalette.handleMessage()
        val flags = LocalFetchProducerPalette.getFlags()
        val mediaBrowserApi21Impl1 = LocalFetchProducerPalette.mediaBrowserApi21Impl()
        val setTitle = LocalFetchProducerPalette.setTitle()
        val setMediaUri = LocalFetchProducerPalette.setMediaUri()
        val setMediaUri1 = LocalFetchProducerPalette.setMediaUri()
        val setIconUri = LocalFetchProducerPalette.setIconUri()
        val containsKey = LocalFetchProducerPalette.containsKey()
        val bundle = LocalFetchProducerPalette.getBundle()
        val bundle1 = LocalFetchProducerPalette.getBundle()
        val fromMediaMetadata = LocalFetchProducerPalette.fromMediaMetadata()
        val containsKey1 = LocalFetchProducerPalette.containsKey()
        val newArray1 = LocalFetchProducerPalette.newArray()
        val serviceBinderWrapper2 = LocalFetchProducerPalette.serviceBinderWrapper()
        val serviceBinderWrapper3 = LocalFetchProducerPalette.serviceBinderWrapper()
        val searchCallback1 = LocalFetchProducerPalette.searchCallback()
        val optionsList2 = LocalFetchProducerPalette.getOptionsList()
        val removeSubscription2 = LocalFetchProducerPalette.removeSubscription()
        val removeSubscription3 = LocalFetchProducerPalette.removeSubscription()
        val addSubscription1 = LocalFetchProducerPalette.addSubscription()
        val optionsList3 = LocalFetchProducerPalette.getOptionsList()
        val mediaBrowserImplBaseSixth = LocalFetchProducerPalette.mediaBrowserImplBaseSixth()
        val mediaBrowserImplBaseThird = LocalFetchProducerPalette.mediaBrowserImplBaseThird()
        val mediaServiceConnection = LocalFetchProducerPalette.mediaServiceConnection()
        val mediaDescriptionApi23Impl = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val setMediaUri2 = LocalFetchProducerPalette.setMediaUri()
        val mediaMetadataCompat = LocalFetchProducerPalette.mediaMetadataCompat()
        val current = LocalFetchProducerPalette.isCurrent()
        val mediaBrowserImplApi21Seventh = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val mediaBrowserImplBase = LocalFetchProducerPalette.mediaBrowserImplBase()
        val connected = LocalFetchProducerPalette.isConnected()
        val root = LocalFetchProducerPalette.getRoot()
        val description = LocalFetchProducerPalette.getDescription()
        val onChildrenLoaded = LocalFetchProducerPalette.onChildrenLoaded()
        val putCallback = LocalFetchProducerPalette.putCallback()
        val fromMediaDescription = LocalFetchProducerPalette.fromMediaDescription()
        val asInterface = LocalFetchProducerPalette.asInterface()
        // This calls the palette's values(), not the accessor of the same name declared at the
        // bottom of this object. Only the qualified call reaches the palette, and the local named
        // values lives only inside init.
        val values = LocalFetchProducerPalette.values()
        val interfaceDescriptor = LocalFetchProducerPalette.getInterfaceDescriptor()
        val setInternalConnectionCallback = LocalFetchProducerPalette.setInternalConnectionCallback()
        val setCallbacksMessenger2 = LocalFetchProducerPalette.setCallbacksMessenger()
        val onResult = LocalFetchProducerPalette.onResult()
        val iconUri = LocalFetchProducerPalette.getIconUri()
        val subtitle = LocalFetchProducerPalette.getSubtitle()
        val build = LocalFetchProducerPalette.build()
        val fromMediaItem = LocalFetchProducerPalette.fromMediaItem()
        val mediaServiceConnectionSecond = LocalFetchProducerPalette.mediaServiceConnectionSecond()
        val browsable = LocalFetchProducerPalette.isBrowsable()
        val registerCallbackMessenger = LocalFetchProducerPalette.registerCallbackMessenger()
        val searchCallback2 = LocalFetchProducerPalette.searchCallback()
        val subscription = LocalFetchProducerPalette.subscription()
        // getThumbnail is called unqualified with the 95 locals above in declaration order. Its
        // result, thumbnail, becomes the first argument of the LocalFetchProducer call that
        // creates firstProducer. Nothing else in this object reads it.
        val thumbnail = getThumbnail(
            writeTypedObject, mediaBrowserCompat, notificationSideChannelParcel, readTypedObject, readTypedObject1,
            read, mediaBrowserCompat1, audioAttributesImplBaseParcelizer, audioAttributesImplBaseParcelizer1,
            iconCompatParcelizer, mediaBrowserCompat2, itemCallbackApi23, mediaBrowserImplApi21Fourth,
            mediaBrowserImplApi21Fourth1, run, mediaBrowserImplApi21, mediaBrowserImpl, mediaBrowserImpl1,
            itemReceiver, mediaBrowserImplApi21_1, onError, setCallbacksMessenger, setCallbacksMessenger1,
            connectionCallback, onItemLoaded, itemCallback, itemCallback1, onProgressUpdate, onItemLoaded1, newArray,
            serviceBinderWrapper, serviceBinderWrapper1, searchCallback, optionsList, removeSubscription,
            removeSubscription1, addSubscription, optionsList1, sessionToken, item, item1, serviceComponent,
            mediaBrowserApi21Impl, handleMessage, handleMessage1, flags, mediaBrowserApi21Impl1, setTitle,
            setMediaUri, setMediaUri1, setIconUri, containsKey, bundle, bundle1, fromMediaMetadata, containsKey1,
            newArray1, serviceBinderWrapper2, serviceBinderWrapper3, searchCallback1, optionsList2,
            removeSubscription2, removeSubscription3, addSubscription1, optionsList3, mediaBrowserImplBaseSixth,
            mediaBrowserImplBaseThird, mediaServiceConnection, mediaDescriptionApi23Impl, setMediaUri2,
            mediaMetadataCompat, current, mediaBrowserImplApi21Seventh, mediaBrowserImplBase, connected, root,
            description, onChildrenLoaded, putCallback, fromMediaDescription, asInterface, values,
            interfaceDescriptor, setInternalConnectionCallback, setCallbacksMessenger2, onResult, iconUri, subtitle,
            build, fromMediaItem, mediaServiceConnectionSecond, browsable, registerCallbackMessenger,
            searchCallback2, subscription
        )
        // Second run: 65 locals for createAndPutNewMultiplexer, again one palette call per
        // parameter in parameter order. Its getter sequence matches the later run passed to
        // Api24Utils for utils in every slot but two. In slot 40 this run uses fromMediaMetadata
        // where that run uses setSubtitle. In slot 45 this run uses addSubscription where that run
        // uses sendRequest.
        val notificationSideChannelParcel1 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val accessHundred = LocalFetchProducerPalette.accessHundred()
        val notificationSideChannelParcel2 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val readTypedObject2 = LocalFetchProducerPalette.readTypedObject()
        val readTypedObject3 = LocalFetchProducerPalette.readTypedObject()
        val read1 = LocalFetchProducerPalette.read()
        val accessHundred1 = LocalFetchProducerPalette.accessHundred()
        val readTypedObject4 = LocalFetchProducerPalette.readTypedObject()
        val readTypedObject5 = LocalFetchProducerPalette.readTypedObject()
        val remoteActionCompatParcelizer = LocalFetchProducerPalette.remoteActionCompatParcelizer()
        val audioAttributesImplApi26Parcelizer = LocalFetchProducerPalette.audioAttributesImplApi26Parcelizer()
        val itemCallbackApi23_1 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth2 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth3 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run1 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21First = LocalFetchProducerPalette.mediaBrowserImplApi21First()
        val onLoadChildren = LocalFetchProducerPalette.onLoadChildren()
        val onLoadChildren1 = LocalFetchProducerPalette.onLoadChildren()
        val onServiceConnected = LocalFetchProducerPalette.onServiceConnected()
        val mediaBrowserImplApi21Second = LocalFetchProducerPalette.mediaBrowserImplApi21Second()
        val onError1 = LocalFetchProducerPalette.onError()
        val setCallbacksMessenger3 = LocalFetchProducerPalette.setCallbacksMessenger()
        val setCallbacksMessenger4 = LocalFetchProducerPalette.setCallbacksMessenger()
        val connectionCallback1 = LocalFetchProducerPalette.connectionCallback()
        val customActionResultReceiver = LocalFetchProducerPalette.customActionResultReceiver()
        val searchResultReceiver = LocalFetchProducerPalette.searchResultReceiver()
        val searchCallback3 = LocalFetchProducerPalette.searchCallback()
        val searchCallback4 = LocalFetchProducerPalette.searchCallback()
        val onSearchResult = LocalFetchProducerPalette.onSearchResult()
        val sendRequest = LocalFetchProducerPalette.sendRequest()
        val subscribe = LocalFetchProducerPalette.subscribe()
        val sessionToken1 = LocalFetchProducerPalette.getSessionToken()
        val sessionToken2 = LocalFetchProducerPalette.getSessionToken()
        val root1 = LocalFetchProducerPalette.getRoot()
        val search = LocalFetchProducerPalette.search()
        val setMediaUri3 = LocalFetchProducerPalette.setMediaUri()
        val setDescription = LocalFetchProducerPalette.setDescription()
        val setDescription1 = LocalFetchProducerPalette.setDescription()
        val setIconBitmap = LocalFetchProducerPalette.setIconBitmap()
        // Slot 40 of the multiplexer run. The matching Api24Utils run of this pass fills the same
        // slot from setSubtitle instead.
        val fromMediaMetadata1 = LocalFetchProducerPalette.fromMediaMetadata()
        val searchResultReceiver1 = LocalFetchProducerPalette.searchResultReceiver()
        val searchCallback5 = LocalFetchProducerPalette.searchCallback()
        val searchCallback6 = LocalFetchProducerPalette.searchCallback()
        val onSearchResult1 = LocalFetchProducerPalette.onSearchResult()
        // Slot 45 of the multiplexer run, filled from addSubscription. The matching Api24Utils run
        // uses sendRequest in this position.
        val addSubscription2 = LocalFetchProducerPalette.addSubscription()
        val forceCloseConnection = LocalFetchProducerPalette.forceCloseConnection()
        val mediaBrowserImplBaseThird1 = LocalFetchProducerPalette.mediaBrowserImplBaseThird()
        val setDescription2 = LocalFetchProducerPalette.setDescription()
        val setMediaUri4 = LocalFetchProducerPalette.setMediaUri()
        val mediaBrowserImplApi21Seventh1 = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val mediaBrowserImplApi23 = LocalFetchProducerPalette.mediaBrowserImplApi23()
        val sessionToken3 = LocalFetchProducerPalette.getSessionToken()
        val subscribe1 = LocalFetchProducerPalette.subscribe()
        val setSubscription = LocalFetchProducerPalette.setSubscription()
        val subscriptionCallback = LocalFetchProducerPalette.subscriptionCallback()
        val valueOf1 = LocalFetchProducerPalette.valueOf()
        val notificationSideChannelDefault = LocalFetchProducerPalette.notificationSideChannelDefault()
        val onError2 = LocalFetchProducerPalette.onError()
        val customActionCallback = LocalFetchProducerPalette.customActionCallback()
        val mediaDescription = LocalFetchProducerPalette.getMediaDescription()
        val mediaUri = LocalFetchProducerPalette.getMediaUri()
        val onServiceDisconnected = LocalFetchProducerPalette.onServiceDisconnected()
        val fromMediaItemList = LocalFetchProducerPalette.fromMediaItemList()
        val searchResultReceiver2 = LocalFetchProducerPalette.searchResultReceiver()
        val mediaItem = LocalFetchProducerPalette.getMediaItem()
        // Called unqualified with the 65 locals above. Only its return value is kept, as
        // multiplexer, the second LocalFetchProducer argument for firstProducer.
        val multiplexer = createAndPutNewMultiplexer(
            notificationSideChannelParcel1, accessHundred, notificationSideChannelParcel2, readTypedObject2,
            readTypedObject3, read1, accessHundred1, readTypedObject4, readTypedObject5, remoteActionCompatParcelizer,
            audioAttributesImplApi26Parcelizer, itemCallbackApi23_1, mediaBrowserImplApi21Fourth2,
            mediaBrowserImplApi21Fourth3, run1, mediaBrowserImplApi21First, onLoadChildren, onLoadChildren1,
            onServiceConnected, mediaBrowserImplApi21Second, onError1, setCallbacksMessenger3,
            setCallbacksMessenger4, connectionCallback1, customActionResultReceiver, searchResultReceiver,
            searchCallback3, searchCallback4, onSearchResult, sendRequest, subscribe, sessionToken1, sessionToken2,
            root1, search, setMediaUri3, setDescription, setDescription1, setIconBitmap, fromMediaMetadata1,
            searchResultReceiver1, searchCallback5, searchCallback6, onSearchResult1, addSubscription2,
            forceCloseConnection, mediaBrowserImplBaseThird1, setDescription2, setMediaUri4,
            mediaBrowserImplApi21Seventh1, mediaBrowserImplApi23, sessionToken3, subscribe1, setSubscription,
            subscriptionCallback, valueOf1, notificationSideChannelDefault, onError2, customActionCallback,
            mediaDescription, mediaUri, onServiceDisconnected, fromMediaItemList, searchResultReceiver2, mediaItem
        )
        // Third run: 51 locals for MultiplexProducerFactory. The same 51 getters in the same order
        // are fetched again, through fresh calls, for the LocalFetchProducerColors run
        // (fetchColors) and the buildEncodedImage run (image). In this pass, those three
        // components are therefore fed from one getter sequence, each slot from its own call.
        val writeTypedObject1 = LocalFetchProducerPalette.writeTypedObject()
        val readTypedObject6 = LocalFetchProducerPalette.readTypedObject()
        val iconCompatParcelizer1 = LocalFetchProducerPalette.iconCompatParcelizer()
        val notificationSideChannelParcel3 = LocalFetchProducerPalette.notificationSideChannelParcel()
        // Slot 5 here is itemCallbackApi23, slot 6 is mediaBrowserImpl, and slot 7 is
        // onConnectionFailed. The same three getters hold those three slots in every 51-value run
        // of both passes, even though the rest of the sequences differ between the passes.
        val itemCallbackApi23_2 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImpl2 = LocalFetchProducerPalette.mediaBrowserImpl()
        val onConnectionFailed = LocalFetchProducerPalette.onConnectionFailed()
        val setCallbacksMessenger5 = LocalFetchProducerPalette.setCallbacksMessenger()
        val onProgressUpdate1 = LocalFetchProducerPalette.onProgressUpdate()
        val mediaItemFirst = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback7 = LocalFetchProducerPalette.searchCallback()
        val addSubscription3 = LocalFetchProducerPalette.addSubscription()
        val connect = LocalFetchProducerPalette.connect()
        val sessionToken4 = LocalFetchProducerPalette.getSessionToken()
        val flags1 = LocalFetchProducerPalette.getFlags()
        val title = LocalFetchProducerPalette.getTitle()
        val setDescription3 = LocalFetchProducerPalette.setDescription()
        val fromMediaMetadata2 = LocalFetchProducerPalette.fromMediaMetadata()
        val mediaItemFirst1 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback8 = LocalFetchProducerPalette.searchCallback()
        val addSubscription4 = LocalFetchProducerPalette.addSubscription()
        val dump = LocalFetchProducerPalette.dump()
        val mediaBrowserImplBaseSecond = LocalFetchProducerPalette.mediaBrowserImplBaseSecond()
        val forceCloseConnection1 = LocalFetchProducerPalette.forceCloseConnection()
        val title1 = LocalFetchProducerPalette.getTitle()
        val mediaDescriptionApi21Impl = LocalFetchProducerPalette.mediaDescriptionApi21Impl()
        val setDescription4 = LocalFetchProducerPalette.setDescription()
        val mediaBrowserImplApi21Third = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi21Fifth = LocalFetchProducerPalette.mediaBrowserImplApi21Fifth()
        val mediaBrowserImplApi21Seventh2 = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val extras = LocalFetchProducerPalette.getExtras()
        val connect1 = LocalFetchProducerPalette.connect()
        val sessionToken5 = LocalFetchProducerPalette.getSessionToken()
        val unregisterCallbackMessenger = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val callbacks = LocalFetchProducerPalette.getCallbacks()
        val setSubscription1 = LocalFetchProducerPalette.setSubscription()
        // These locals are named cancelAll and cancel, so they shadow the object's counter fields
        // for the rest of init. They hold palette results, not counter values. For that reason,
        // the counter update at the end of init names LocalResourceFetchProducer.cancel and
        // LocalResourceFetchProducer.cancelAll explicitly. An unqualified name there would mean
        // these vals, and assigning to a val does not compile. Renaming these locals does not
        // change the counters.
        val cancelAll = LocalFetchProducerPalette.cancelAll()
        val cancel = LocalFetchProducerPalette.cancel()
        // This calls the palette's valueOf(), which shares only its name with this object's
        // valueOf accessor.
        val valueOf2 = LocalFetchProducerPalette.valueOf()
        val onConnectionFailed1 = LocalFetchProducerPalette.onConnectionFailed()
        val onConnectionFailed2 = LocalFetchProducerPalette.onConnectionFailed()
        val setCallbacksMessenger6 = LocalFetchProducerPalette.setCallbacksMessenger()
        val applyOptions = LocalFetchProducerPalette.applyOptions()
        val applyOptions1 = LocalFetchProducerPalette.applyOptions()
        val iconBitmap = LocalFetchProducerPalette.getIconBitmap()
        val mediaBrowserServiceCallbackImpl = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaBrowserServiceCallbackImpl1 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaServiceConnectionFirst = LocalFetchProducerPalette.mediaServiceConnectionFirst()
        val mediaItemFirst2 = LocalFetchProducerPalette.mediaItemFirst()
        val mediaItemFirst3 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback9 = LocalFetchProducerPalette.searchCallback()
        // Called with the 51 locals above. The result, multiplexFactory, is the third
        // LocalFetchProducer argument for firstProducer.
        val multiplexFactory = MultiplexProducerFactory(
            writeTypedObject1, readTypedObject6, iconCompatParcelizer1, notificationSideChannelParcel3,
            itemCallbackApi23_2, mediaBrowserImpl2, onConnectionFailed, setCallbacksMessenger5, onProgressUpdate1,
            mediaItemFirst, searchCallback7, addSubscription3, connect, sessionToken4, flags1, title,
            setDescription3, fromMediaMetadata2, mediaItemFirst1, searchCallback8, addSubscription4, dump,
            mediaBrowserImplBaseSecond, forceCloseConnection1, title1, mediaDescriptionApi21Impl, setDescription4,
            mediaBrowserImplApi21Third, mediaBrowserImplApi21Fifth, mediaBrowserImplApi21Seventh2, extras, connect1,
            sessionToken5, unregisterCallbackMessenger, callbacks, setSubscription1, cancelAll, cancel, valueOf2,
            onConnectionFailed1, onConnectionFailed2, setCallbacksMessenger6, applyOptions, applyOptions1,
            iconBitmap, mediaBrowserServiceCallbackImpl, mediaBrowserServiceCallbackImpl1,
            mediaServiceConnectionFirst, mediaItemFirst2, mediaItemFirst3, searchCallback9
        )
        // Fourth run: 65 locals for LocalExifThumbnailProducer.Api24Utils. It repeats the
        // multiplexer run's getter sequence except in slots 40 and 45, where it takes setSubtitle
        // and sendRequest.
        val notificationSideChannelParcel4 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val accessHundred2 = LocalFetchProducerPalette.accessHundred()
        val notificationSideChannelParcel5 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val readTypedObject7 = LocalFetchProducerPalette.readTypedObject()
        val readTypedObject8 = LocalFetchProducerPalette.readTypedObject()
        val read2 = LocalFetchProducerPalette.read()
        val accessHundred3 = LocalFetchProducerPalette.accessHundred()
        val readTypedObject9 = LocalFetchProducerPalette.readTypedObject()
        val readTypedObject10 = LocalFetchProducerPalette.readTypedObject()
        val remoteActionCompatParcelizer1 = LocalFetchProducerPalette.remoteActionCompatParcelizer()
        val audioAttributesImplApi26Parcelizer1 = LocalFetchProducerPalette.audioAttributesImplApi26Parcelizer()
        val itemCallbackApi23_3 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth4 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth5 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run2 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21First1 = LocalFetchProducerPalette.mediaBrowserImplApi21First()
        val onLoadChildren2 = LocalFetchProducerPalette.onLoadChildren()
        val onLoadChildren3 = LocalFetchProducerPalette.onLoadChildren()
        val onServiceConnected1 = LocalFetchProducerPalette.onServiceConnected()
        val mediaBrowserImplApi21Second1 = LocalFetchProducerPalette.mediaBrowserImplApi21Second()
        val onError3 = LocalFetchProducerPalette.onError()
        val setCallbacksMessenger7 = LocalFetchProducerPalette.setCallbacksMessenger()
        val setCallbacksMessenger8 = LocalFetchProducerPalette.setCallbacksMessenger()
        val connectionCallback2 = LocalFetchProducerPalette.connectionCallback()
        val customActionResultReceiver1 = LocalFetchProducerPalette.customActionResultReceiver()
        val searchResultReceiver3 = LocalFetchProducerPalette.searchResultReceiver()
        val searchCallback10 = LocalFetchProducerPalette.searchCallback()
        val searchCallback11 = LocalFetchProducerPalette.searchCallback()
        val onSearchResult2 = LocalFetchProducerPalette.onSearchResult()
        val sendRequest1 = LocalFetchProducerPalette.sendRequest()
        val subscribe2 = LocalFetchProducerPalette.subscribe()
        val sessionToken6 = LocalFetchProducerPalette.getSessionToken()
        val sessionToken7 = LocalFetchProducerPalette.getSessionToken()
        val root2 = LocalFetchProducerPalette.getRoot()
        val search1 = LocalFetchProducerPalette.search()
        val setMediaUri5 = LocalFetchProducerPalette.setMediaUri()
        val setDescription5 = LocalFetchProducerPalette.setDescription()
        val setDescription6 = LocalFetchProducerPalette.setDescription()
        val setIconBitmap1 = LocalFetchProducerPalette.setIconBitmap()
        // Slot 40 of the Api24Utils run: setSubtitle here, where the multiplexer run of this pass
        // used fromMediaMetadata. setSubtitle appears in no other run of the first pass.
        val setSubtitle = LocalFetchProducerPalette.setSubtitle()
        val searchResultReceiver4 = LocalFetchProducerPalette.searchResultReceiver()
        val searchCallback12 = LocalFetchProducerPalette.searchCallback()
        val searchCallback13 = LocalFetchProducerPalette.searchCallback()
        val onSearchResult3 = LocalFetchProducerPalette.onSearchResult()
        // Slot 45 of the Api24Utils run: sendRequest here, where the multiplexer run used
        // addSubscription.
        val sendRequest2 = LocalFetchProducerPalette.sendRequest()
        val forceCloseConnection2 = LocalFetchProducerPalette.forceCloseConnection()
        val mediaBrowserImplBaseThird2 = LocalFetchProducerPalette.mediaBrowserImplBaseThird()
        val setDescription7 = LocalFetchProducerPalette.setDescription()
        val setMediaUri6 = LocalFetchProducerPalette.setMediaUri()
        val mediaBrowserImplApi21Seventh3 = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val mediaBrowserImplApi23_1 = LocalFetchProducerPalette.mediaBrowserImplApi23()
        val sessionToken8 = LocalFetchProducerPalette.getSessionToken()
        val subscribe3 = LocalFetchProducerPalette.subscribe()
        val setSubscription2 = LocalFetchProducerPalette.setSubscription()
        val subscriptionCallback1 = LocalFetchProducerPalette.subscriptionCallback()
        val valueOf3 = LocalFetchProducerPalette.valueOf()
        val notificationSideChannelDefault1 = LocalFetchProducerPalette.notificationSideChannelDefault()
        val onError4 = LocalFetchProducerPalette.onError()
        val customActionCallback1 = LocalFetchProducerPalette.customActionCallback()
        val mediaDescription1 = LocalFetchProducerPalette.getMediaDescription()
        val mediaUri1 = LocalFetchProducerPalette.getMediaUri()
        val onServiceDisconnected1 = LocalFetchProducerPalette.onServiceDisconnected()
        val fromMediaItemList1 = LocalFetchProducerPalette.fromMediaItemList()
        val searchResultReceiver5 = LocalFetchProducerPalette.searchResultReceiver()
        val mediaItem1 = LocalFetchProducerPalette.getMediaItem()
        // Called through LocalExifThumbnailProducer with the 65 locals above. The result, utils,
        // is the fourth LocalFetchProducer argument for firstProducer.
        val utils = LocalExifThumbnailProducer.Api24Utils(
            notificationSideChannelParcel4, accessHundred2, notificationSideChannelParcel5, readTypedObject7,
            readTypedObject8, read2, accessHundred3, readTypedObject9, readTypedObject10,
            remoteActionCompatParcelizer1, audioAttributesImplApi26Parcelizer1, itemCallbackApi23_3,
            mediaBrowserImplApi21Fourth4, mediaBrowserImplApi21Fourth5, run2, mediaBrowserImplApi21First1,
            onLoadChildren2, onLoadChildren3, onServiceConnected1, mediaBrowserImplApi21Second1, onError3,
            setCallbacksMessenger7, setCallbacksMessenger8, connectionCallback2, customActionResultReceiver1,
            searchResultReceiver3, searchCallback10, searchCallback11, onSearchResult2, sendRequest1, subscribe2,
            sessionToken6, sessionToken7, root2, search1, setMediaUri5, setDescription5, setDescription6,
            setIconBitmap1, setSubtitle, searchResultReceiver4, searchCallback12, searchCallback13, onSearchResult3,
            sendRequest2, forceCloseConnection2, mediaBrowserImplBaseThird2, setDescription7, setMediaUri6,
            mediaBrowserImplApi21Seventh3, mediaBrowserImplApi23_1, sessionToken8, subscribe3, setSubscription2,
            subscriptionCallback1, valueOf3, notificationSideChannelDefault1, onError4, customActionCallback1,
            mediaDescription1, mediaUri1, onServiceDisconnected1, fromMediaItemList1, searchResultReceiver5,
            mediaItem1
        )
        // Fifth run: 51 locals for LocalFetchProducerColors. It uses the same getter sequence as
        // the MultiplexProducerFactory run, fetched again call by call.
        val writeTypedObject2 = LocalFetchProducerPalette.writeTypedObject()
        val readTypedObject11 = LocalFetchProducerPalette.readTypedObject()
        val iconCompatParcelizer2 = LocalFetchProducerPalette.iconCompatParcelizer()
        val notificationSideChannelParcel6 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val itemCallbackApi23_4 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImpl3 = LocalFetchProducerPalette.mediaBrowserImpl()
        val onConnectionFailed3 = LocalFetchProducerPalette.onConnectionFailed()
        val setCallbacksMessenger9 = LocalFetchProducerPalette.setCallbacksMessenger()
        val onProgressUpdate2 = LocalFetchProducerPalette.onProgressUpdate()
        val mediaItemFirst4 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback14 = LocalFetchProducerPalette.searchCallback()
        val addSubscription5 = LocalFetchProducerPalette.addSubscription()
        val connect2 = LocalFetchProducerPalette.connect()
        val sessionToken9 = LocalFetchProducerPalette.getSessionToken()
        val flags2 = LocalFetchProducerPalette.getFlags()
        val title2 = LocalFetchProducerPalette.getTitle()
        val setDescription8 = LocalFetchProducerPalette.setDescription()
        val fromMediaMetadata3 = LocalFetchProducerPalette.fromMediaMetadata()
        val mediaItemFirst5 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback15 = LocalFetchProducerPalette.searchCallback()
        val addSubscription6 = LocalFetchProducerPalette.addSubscription()
        val dump1 = LocalFetchProducerPalette.dump()
        val mediaBrowserImplBaseSecond1 = LocalFetchProducerPalette.mediaBrowserImplBaseSecond()
        val forceCloseConnection3 = LocalFetchProducerPalette.forceCloseConnection()
        val title3 = LocalFetchProducerPalette.getTitle()
        val mediaDescriptionApi21Impl1 = LocalFetchProducerPalette.mediaDescriptionApi21Impl()
        val setDescription9 = LocalFetchProducerPalette.setDescription()
        val mediaBrowserImplApi21Third1 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi21Fifth1 = LocalFetchProducerPalette.mediaBrowserImplApi21Fifth()
        val mediaBrowserImplApi21Seventh4 = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val extras1 = LocalFetchProducerPalette.getExtras()
        val connect3 = LocalFetchProducerPalette.connect()
        val sessionToken10 = LocalFetchProducerPalette.getSessionToken()
        val unregisterCallbackMessenger1 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val callbacks1 = LocalFetchProducerPalette.getCallbacks()
        val setSubscription3 = LocalFetchProducerPalette.setSubscription()
        val cancelAll1 = LocalFetchProducerPalette.cancelAll()
        val cancel1 = LocalFetchProducerPalette.cancel()
        val valueOf4 = LocalFetchProducerPalette.valueOf()
        val onConnectionFailed4 = LocalFetchProducerPalette.onConnectionFailed()
        val onConnectionFailed5 = LocalFetchProducerPalette.onConnectionFailed()
        val setCallbacksMessenger10 = LocalFetchProducerPalette.setCallbacksMessenger()
        val applyOptions2 = LocalFetchProducerPalette.applyOptions()
        val applyOptions3 = LocalFetchProducerPalette.applyOptions()
        val iconBitmap1 = LocalFetchProducerPalette.getIconBitmap()
        val mediaBrowserServiceCallbackImpl2 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaBrowserServiceCallbackImpl3 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaServiceConnectionFirst1 = LocalFetchProducerPalette.mediaServiceConnectionFirst()
        val mediaItemFirst6 = LocalFetchProducerPalette.mediaItemFirst()
        val mediaItemFirst7 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback16 = LocalFetchProducerPalette.searchCallback()
        // The result, fetchColors, is the fifth LocalFetchProducer argument for firstProducer.
        val fetchColors = LocalFetchProducerColors(
            writeTypedObject2, readTypedObject11, iconCompatParcelizer2, notificationSideChannelParcel6,
            itemCallbackApi23_4, mediaBrowserImpl3, onConnectionFailed3, setCallbacksMessenger9, onProgressUpdate2,
            mediaItemFirst4, searchCallback14, addSubscription5, connect2, sessionToken9, flags2, title2,
            setDescription8, fromMediaMetadata3, mediaItemFirst5, searchCallback15, addSubscription6, dump1,
            mediaBrowserImplBaseSecond1, forceCloseConnection3, title3, mediaDescriptionApi21Impl1, setDescription9,
            mediaBrowserImplApi21Third1, mediaBrowserImplApi21Fifth1, mediaBrowserImplApi21Seventh4, extras1,
            connect3, sessionToken10, unregisterCallbackMessenger1, callbacks1, setSubscription3, cancelAll1,
            cancel1, valueOf4, onConnectionFailed4, onConnectionFailed5, setCallbacksMessenger10, applyOptions2,
            applyOptions3, iconBitmap1, mediaBrowserServiceCallbackImpl2, mediaBrowserServiceCallbackImpl3,
            mediaServiceConnectionFirst1, mediaItemFirst6, mediaItemFirst7, searchCallback16
        )
        // Sixth run: 65 locals for getThumbnailKind. Unlike the two earlier 65-value runs, it
        // opens with notificationSideChannelParcel, disconnect, notificationSideChannelParcel. It
        // also includes getters that neither earlier run uses, such as postOrRun, getStateLabel,
        // subscriptionCallbackApi26, asBinder and getMediaId.
        val notificationSideChannelParcel7 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val disconnect = LocalFetchProducerPalette.disconnect()
        val notificationSideChannelParcel8 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val readTypedObject12 = LocalFetchProducerPalette.readTypedObject()
        val readTypedObject13 = LocalFetchProducerPalette.readTypedObject()
        val read3 = LocalFetchProducerPalette.read()
        val disconnect1 = LocalFetchProducerPalette.disconnect()
        val audioAttributesImplBaseParcelizer2 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val audioAttributesImplBaseParcelizer3 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val iconCompatParcelizer3 = LocalFetchProducerPalette.iconCompatParcelizer()
        val mediaBrowserCompat3 = LocalFetchProducerPalette.mediaBrowserCompat()
        val itemCallbackApi23_5 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth6 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth7 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run3 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21_2 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val mediaBrowserImpl4 = LocalFetchProducerPalette.mediaBrowserImpl()
        val mediaBrowserImpl5 = LocalFetchProducerPalette.mediaBrowserImpl()
        val itemReceiver1 = LocalFetchProducerPalette.itemReceiver()
        val mediaBrowserImplApi21_3 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val onError5 = LocalFetchProducerPalette.onError()
        val setCallbacksMessenger11 = LocalFetchProducerPalette.setCallbacksMessenger()
        val setCallbacksMessenger12 = LocalFetchProducerPalette.setCallbacksMessenger()
        val connectionCallback3 = LocalFetchProducerPalette.connectionCallback()
        val onItemLoaded2 = LocalFetchProducerPalette.onItemLoaded()
        val searchResultReceiver6 = LocalFetchProducerPalette.searchResultReceiver()
        val searchCallback17 = LocalFetchProducerPalette.searchCallback()
        val searchCallback18 = LocalFetchProducerPalette.searchCallback()
        val onSearchResult4 = LocalFetchProducerPalette.onSearchResult()
        val optionsList4 = LocalFetchProducerPalette.getOptionsList()
        val subscribe4 = LocalFetchProducerPalette.subscribe()
        val sessionToken11 = LocalFetchProducerPalette.getSessionToken()
        val sessionToken12 = LocalFetchProducerPalette.getSessionToken()
        val root3 = LocalFetchProducerPalette.getRoot()
        val mediaBrowserApi21Impl2 = LocalFetchProducerPalette.mediaBrowserApi21Impl()
        val setMediaUri7 = LocalFetchProducerPalette.setMediaUri()
        val setDescription10 = LocalFetchProducerPalette.setDescription()
        val setDescription11 = LocalFetchProducerPalette.setDescription()
        val setIconBitmap2 = LocalFetchProducerPalette.setIconBitmap()
        val containsKey2 = LocalFetchProducerPalette.containsKey()
        val searchResultReceiver7 = LocalFetchProducerPalette.searchResultReceiver()
        val searchCallback19 = LocalFetchProducerPalette.searchCallback()
        val searchCallback20 = LocalFetchProducerPalette.searchCallback()
        val onSearchResult5 = LocalFetchProducerPalette.onSearchResult()
        val optionsList5 = LocalFetchProducerPalette.getOptionsList()
        val forceCloseConnection4 = LocalFetchProducerPalette.forceCloseConnection()
        val postOrRun = LocalFetchProducerPalette.postOrRun()
        val setDescription12 = LocalFetchProducerPalette.setDescription()
        val fromMediaMetadata4 = LocalFetchProducerPalette.fromMediaMetadata()
        val mediaBrowserImplApi21Seventh5 = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val stateLabel = LocalFetchProducerPalette.getStateLabel()
        val sessionToken13 = LocalFetchProducerPalette.getSessionToken()
        val flags3 = LocalFetchProducerPalette.getFlags()
        val setSubscription4 = LocalFetchProducerPalette.setSubscription()
        val subscriptionCallbackApi26 = LocalFetchProducerPalette.subscriptionCallbackApi26()
        val valueOf5 = LocalFetchProducerPalette.valueOf()
        val asBinder = LocalFetchProducerPalette.asBinder()
        val onError6 = LocalFetchProducerPalette.onError()
        val onProgressUpdate3 = LocalFetchProducerPalette.onProgressUpdate()
        val mediaDescription2 = LocalFetchProducerPalette.getMediaDescription()
        val mediaDescriptionFirst = LocalFetchProducerPalette.mediaDescriptionFirst()
        val onServiceDisconnected2 = LocalFetchProducerPalette.onServiceDisconnected()
        val mediaId = LocalFetchProducerPalette.getMediaId()
        val searchResultReceiver8 = LocalFetchProducerPalette.searchResultReceiver()
        val addSubscription7 = LocalFetchProducerPalette.addSubscription()
        // getThumbnailKind is called unqualified. Its result, kind, is the sixth
        // LocalFetchProducer argument for firstProducer.
        val kind = getThumbnailKind(
            notificationSideChannelParcel7, disconnect, notificationSideChannelParcel8, readTypedObject12,
            readTypedObject13, read3, disconnect1, audioAttributesImplBaseParcelizer2,
            audioAttributesImplBaseParcelizer3, iconCompatParcelizer3, mediaBrowserCompat3, itemCallbackApi23_5,
            mediaBrowserImplApi21Fourth6, mediaBrowserImplApi21Fourth7, run3, mediaBrowserImplApi21_2,
            mediaBrowserImpl4, mediaBrowserImpl5, itemReceiver1, mediaBrowserImplApi21_3, onError5,
            setCallbacksMessenger11, setCallbacksMessenger12, connectionCallback3, onItemLoaded2,
            searchResultReceiver6, searchCallback17, searchCallback18, onSearchResult4, optionsList4, subscribe4,
            sessionToken11, sessionToken12, root3, mediaBrowserApi21Impl2, setMediaUri7, setDescription10,
            setDescription11, setIconBitmap2, containsKey2, searchResultReceiver7, searchCallback19,
            searchCallback20, onSearchResult5, optionsList5, forceCloseConnection4, postOrRun, setDescription12,
            fromMediaMetadata4, mediaBrowserImplApi21Seventh5, stateLabel, sessionToken13, flags3, setSubscription4,
            subscriptionCallbackApi26, valueOf5, asBinder, onError6, onProgressUpdate3, mediaDescription2,
            mediaDescriptionFirst, onServiceDisconnected2, mediaId, searchResultReceiver8, addSubscription7
        )
        // Seventh run: 51 locals for buildEncodedImage. This is the third use in this pass of the
        // MultiplexProducerFactory getter sequence, again with one fresh getter call per slot.
        val writeTypedObject3 = LocalFetchProducerPalette.writeTypedObject()
        val readTypedObject14 = LocalFetchProducerPalette.readTypedObject()
        val iconCompatParcelizer4 = LocalFetchProducerPalette.iconCompatParcelizer()
        val notificationSideChannelParcel9 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val itemCallbackApi23_6 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImpl6 = LocalFetchProducerPalette.mediaBrowserImpl()
        val onConnectionFailed6 = LocalFetchProducerPalette.onConnectionFailed()
        val setCallbacksMessenger13 = LocalFetchProducerPalette.setCallbacksMessenger()
        val onProgressUpdate4 = LocalFetchProducerPalette.onProgressUpdate()
        val mediaItemFirst8 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback21 = LocalFetchProducerPalette.searchCallback()
        val addSubscription8 = LocalFetchProducerPalette.addSubscription()
        val connect4 = LocalFetchProducerPalette.connect()
        val sessionToken14 = LocalFetchProducerPalette.getSessionToken()
        val flags4 = LocalFetchProducerPalette.getFlags()
        val title4 = LocalFetchProducerPalette.getTitle()
        val setDescription13 = LocalFetchProducerPalette.setDescription()
        val fromMediaMetadata5 = LocalFetchProducerPalette.fromMediaMetadata()
        val mediaItemFirst9 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback22 = LocalFetchProducerPalette.searchCallback()
        val addSubscription9 = LocalFetchProducerPalette.addSubscription()
        val dump2 = LocalFetchProducerPalette.dump()
        val mediaBrowserImplBaseSecond2 = LocalFetchProducerPalette.mediaBrowserImplBaseSecond()
        val forceCloseConnection5 = LocalFetchProducerPalette.forceCloseConnection()
        val title5 = LocalFetchProducerPalette.getTitle()
        val mediaDescriptionApi21Impl2 = LocalFetchProducerPalette.mediaDescriptionApi21Impl()
        val setDescription14 = LocalFetchProducerPalette.setDescription()
        val mediaBrowserImplApi21Third2 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi21Fifth2 = LocalFetchProducerPalette.mediaBrowserImplApi21Fifth()
        val mediaBrowserImplApi21Seventh6 = LocalFetchProducerPalette.mediaBrowserImplApi21Seventh()
        val extras2 = LocalFetchProducerPalette.getExtras()
        val connect5 = LocalFetchProducerPalette.connect()
        val sessionToken15 = LocalFetchProducerPalette.getSessionToken()
        val unregisterCallbackMessenger2 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val callbacks2 = LocalFetchProducerPalette.getCallbacks()
        val setSubscription5 = LocalFetchProducerPalette.setSubscription()
        val cancelAll2 = LocalFetchProducerPalette.cancelAll()
        val cancel2 = LocalFetchProducerPalette.cancel()
        val valueOf6 = LocalFetchProducerPalette.valueOf()
        val onConnectionFailed7 = LocalFetchProducerPalette.onConnectionFailed()
        val onConnectionFailed8 = LocalFetchProducerPalette.onConnectionFailed()
        val setCallbacksMessenger14 = LocalFetchProducerPalette.setCallbacksMessenger()
        val applyOptions4 = LocalFetchProducerPalette.applyOptions()
        val applyOptions5 = LocalFetchProducerPalette.applyOptions()
        val iconBitmap2 = LocalFetchProducerPalette.getIconBitmap()
        val mediaBrowserServiceCallbackImpl4 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaBrowserServiceCallbackImpl5 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaServiceConnectionFirst2 = LocalFetchProducerPalette.mediaServiceConnectionFirst()
        val mediaItemFirst10 = LocalFetchProducerPalette.mediaItemFirst()
        val mediaItemFirst11 = LocalFetchProducerPalette.mediaItemFirst()
        val searchCallback23 = LocalFetchProducerPalette.searchCallback()
        // buildEncodedImage is called unqualified. Its result, image, is the seventh
        // LocalFetchProducer argument for firstProducer.
        val image = buildEncodedImage(
            writeTypedObject3, readTypedObject14, iconCompatParcelizer4, notificationSideChannelParcel9,
            itemCallbackApi23_6, mediaBrowserImpl6, onConnectionFailed6, setCallbacksMessenger13, onProgressUpdate4,
            mediaItemFirst8, searchCallback21, addSubscription8, connect4, sessionToken14, flags4, title4,
            setDescription13, fromMediaMetadata5, mediaItemFirst9, searchCallback22, addSubscription9, dump2,
            mediaBrowserImplBaseSecond2, forceCloseConnection5, title5, mediaDescriptionApi21Impl2,
            setDescription14, mediaBrowserImplApi21Third2, mediaBrowserImplApi21Fifth2, mediaBrowserImplApi21Seventh6,
            extras2, connect5, sessionToken15, unregisterCallbackMessenger2, callbacks2, setSubscription5,
            cancelAll2, cancel2, valueOf6, onConnectionFailed7, onConnectionFailed8, setCallbacksMessenger14,
            applyOptions4, applyOptions5, iconBitmap2, mediaBrowserServiceCallbackImpl4,
            mediaBrowserServiceCallbackImpl5, mediaServiceConnectionFirst2, mediaItemFirst10, mediaItemFirst11,
            searchCallback23
        )
        // The last component takes only three values, from accessZero, onTransact and
        // notificationSideChannelStubProxy, fetched in that order. The second pass calls the same
        // three getters in the same order for its own LocalContentUriFetchProducer, so this is the
        // one component whose input sequence is identical in both passes.
        val accessZero = LocalFetchProducerPalette.accessZero()
        val onTransact = LocalFetchProducerPalette.onTransact()
        val notificationSideChannelStubProxy = LocalFetchProducerPalette.notificationSideChannelStubProxy()
        // The result, producer, is the eighth and last LocalFetchProducer argument for
        // firstProducer.
        val producer = LocalContentUriFetchProducer(accessZero, onTransact, notificationSideChannelStubProxy)
        // The eight results are passed positionally as thumbnail, multiplexer, multiplexFactory,
        // utils, fetchColors, kind, image, producer. The second pass keeps that order. From here
        // on, firstProducer is fixed for the life of the loaded class.
        firstProducer = LocalFetchProducer(thumbnail, multiplexer, multiplexFactory, utils, fetchColors, kind, image, producer)
        // The second pass starts here. The same eight builders are called again, in the same order
        // and with the same argument counts (95, 65, 51, 65, 51, 65, 51 and 3). The palette
        // getters fill the slots in other sequences, so secondProducer is assembled from different
        // inputs than firstProducer. No local from the first pass is reused.
        val notificationSideChannelParcel10 = LocalFetchProducerPalette.notificationSideChannelParcel()
        // audioAttributesImplApi21Parcelizer is fetched only here in the whole init block. It
        // fills slot 2 of this getThumbnail run, which holds mediaBrowserCompat in the first pass.
        val audioAttributesImplApi21Parcelizer = LocalFetchProducerPalette.audioAttributesImplApi21Parcelizer()
        val writeTypedObject4 = LocalFetchProducerPalette.writeTypedObject()
        val disconnect2 = LocalFetchProducerPalette.disconnect()
        val disconnect3 = LocalFetchProducerPalette.disconnect()
        val audioAttributesImplBaseParcelizer4 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val remoteActionCompatParcelizer2 = LocalFetchProducerPalette.remoteActionCompatParcelizer()
        val read4 = LocalFetchProducerPalette.read()
        val read5 = LocalFetchProducerPalette.read()
        val accessHundred4 = LocalFetchProducerPalette.accessHundred()
        val remoteActionCompatParcelizer3 = LocalFetchProducerPalette.remoteActionCompatParcelizer()
        val itemCallbackApi23_7 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth8 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth9 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run4 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21_4 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val mediaBrowserImpl7 = LocalFetchProducerPalette.mediaBrowserImpl()
        val mediaBrowserImpl8 = LocalFetchProducerPalette.mediaBrowserImpl()
        val itemReceiver2 = LocalFetchProducerPalette.itemReceiver()
        val mediaBrowserImplApi21_5 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val onReceiveResult = LocalFetchProducerPalette.onReceiveResult()
        val connectionCallbackApi21 = LocalFetchProducerPalette.connectionCallbackApi21()
        val connectionCallbackApi21_1 = LocalFetchProducerPalette.connectionCallbackApi21()
        val customActionCallback2 = LocalFetchProducerPalette.customActionCallback()
        val onConnected = LocalFetchProducerPalette.onConnected()
        val setCallbacksMessenger15 = LocalFetchProducerPalette.setCallbacksMessenger()
        val setCallbacksMessenger16 = LocalFetchProducerPalette.setCallbacksMessenger()
        val connectionCallbackInternal = LocalFetchProducerPalette.connectionCallbackInternal()
        val onConnected1 = LocalFetchProducerPalette.onConnected()
        val registerCallbackMessenger1 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem2 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem3 = LocalFetchProducerPalette.getMediaItem()
        val newArray2 = LocalFetchProducerPalette.newArray()
        // isPlayable appears five times in this run and in none of the first pass's runs. Each
        // occurrence is a separate call filling its own slot.
        val playable = LocalFetchProducerPalette.isPlayable()
        val searchCallback24 = LocalFetchProducerPalette.searchCallback()
        val searchCallback25 = LocalFetchProducerPalette.searchCallback()
        val serviceBinderWrapper4 = LocalFetchProducerPalette.serviceBinderWrapper()
        val playable1 = LocalFetchProducerPalette.isPlayable()
        val connected1 = LocalFetchProducerPalette.isConnected()
        val sendCustomAction = LocalFetchProducerPalette.sendCustomAction()
        val sendCustomAction1 = LocalFetchProducerPalette.sendCustomAction()
        val unsubscribe = LocalFetchProducerPalette.unsubscribe()
        val item2 = LocalFetchProducerPalette.getItem()
        val sessionToken16 = LocalFetchProducerPalette.getSessionToken()
        val sessionToken17 = LocalFetchProducerPalette.getSessionToken()
        val notifyChildrenChangedOptions = LocalFetchProducerPalette.getNotifyChildrenChangedOptions()
        val item3 = LocalFetchProducerPalette.getItem()
        val mediaDescriptionApi23Impl1 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val setTitle1 = LocalFetchProducerPalette.setTitle()
        val setTitle2 = LocalFetchProducerPalette.setTitle()
        val mediaDescriptionBuilder = LocalFetchProducerPalette.mediaDescriptionBuilder()
        val setMediaId = LocalFetchProducerPalette.setMediaId()
        val setDescription15 = LocalFetchProducerPalette.setDescription()
        val setDescription16 = LocalFetchProducerPalette.setDescription()
        val setIconUri1 = LocalFetchProducerPalette.setIconUri()
        val setMediaId1 = LocalFetchProducerPalette.setMediaId()
        val registerCallbackMessenger2 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem4 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem5 = LocalFetchProducerPalette.getMediaItem()
        val newArray3 = LocalFetchProducerPalette.newArray()
        val playable2 = LocalFetchProducerPalette.isPlayable()
        val searchCallback26 = LocalFetchProducerPalette.searchCallback()
        val searchCallback27 = LocalFetchProducerPalette.searchCallback()
        val serviceBinderWrapper5 = LocalFetchProducerPalette.serviceBinderWrapper()
        val playable3 = LocalFetchProducerPalette.isPlayable()
        val mediaBrowserImplBaseSixth1 = LocalFetchProducerPalette.mediaBrowserImplBaseSixth()
        val postOrRun1 = LocalFetchProducerPalette.postOrRun()
        val mediaBrowserImplBaseFirst = LocalFetchProducerPalette.mediaBrowserImplBaseFirst()
        val mediaDescriptionApi23Impl2 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val fromMediaMetadata6 = LocalFetchProducerPalette.fromMediaMetadata()
        val setMediaId2 = LocalFetchProducerPalette.setMediaId()
        val current1 = LocalFetchProducerPalette.isCurrent()
        val stateLabel1 = LocalFetchProducerPalette.getStateLabel()
        val mediaBrowserImplApi21Sixth = LocalFetchProducerPalette.mediaBrowserImplApi21Sixth()
        val connected2 = LocalFetchProducerPalette.isConnected()
        val flags5 = LocalFetchProducerPalette.getFlags()
        val item4 = LocalFetchProducerPalette.getItem()
        val onChildrenLoaded1 = LocalFetchProducerPalette.onChildrenLoaded()
        val subscriptionCallbackApi26_1 = LocalFetchProducerPalette.subscriptionCallbackApi26()
        val callback = LocalFetchProducerPalette.getCallback()
        val asInterface1 = LocalFetchProducerPalette.asInterface()
        val asBinder1 = LocalFetchProducerPalette.asBinder()
        val notificationSideChannel = LocalFetchProducerPalette.notificationSideChannel()
        val setInternalConnectionCallback1 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val onProgressUpdate5 = LocalFetchProducerPalette.onProgressUpdate()
        val onConnected2 = LocalFetchProducerPalette.onConnected()
        val iconUri1 = LocalFetchProducerPalette.getIconUri()
        val mediaDescriptionFirst1 = LocalFetchProducerPalette.mediaDescriptionFirst()
        val subscriptionCallbackApi21 = LocalFetchProducerPalette.subscriptionCallbackApi21()
        val fromMediaItem1 = LocalFetchProducerPalette.fromMediaItem()
        val mediaId1 = LocalFetchProducerPalette.getMediaId()
        val mediaBrowserMediaItem = LocalFetchProducerPalette.mediaBrowserMediaItem()
        val registerCallbackMessenger3 = LocalFetchProducerPalette.registerCallbackMessenger()
        val addSubscription10 = LocalFetchProducerPalette.addSubscription()
        val playable4 = LocalFetchProducerPalette.isPlayable()
        // The same unqualified getThumbnail as before, with this pass's 95 locals. Its result,
        // thumbnail1, is the first LocalFetchProducer argument for secondProducer.
        val thumbnail1 = getThumbnail(
            notificationSideChannelParcel10, audioAttributesImplApi21Parcelizer, writeTypedObject4, disconnect2,
            disconnect3, audioAttributesImplBaseParcelizer4, remoteActionCompatParcelizer2, read4, read5,
            accessHundred4, remoteActionCompatParcelizer3, itemCallbackApi23_7, mediaBrowserImplApi21Fourth8,
            mediaBrowserImplApi21Fourth9, run4, mediaBrowserImplApi21_4, mediaBrowserImpl7, mediaBrowserImpl8,
            itemReceiver2, mediaBrowserImplApi21_5, onReceiveResult, connectionCallbackApi21,
            connectionCallbackApi21_1, customActionCallback2, onConnected, setCallbacksMessenger15,
            setCallbacksMessenger16, connectionCallbackInternal, onConnected1, registerCallbackMessenger1,
            mediaItem2, mediaItem3, newArray2, playable, searchCallback24, searchCallback25, serviceBinderWrapper4,
            playable1, connected1, sendCustomAction, sendCustomAction1, unsubscribe, item2, sessionToken16,
            sessionToken17, notifyChildrenChangedOptions, item3, mediaDescriptionApi23Impl1, setTitle1, setTitle2,
            mediaDescriptionBuilder, setMediaId, setDescription15, setDescription16, setIconUri1, setMediaId1,
            registerCallbackMessenger2, mediaItem4, mediaItem5, newArray3, playable2, searchCallback26,
            searchCallback27, serviceBinderWrapper5, playable3, mediaBrowserImplBaseSixth1, postOrRun1,
            mediaBrowserImplBaseFirst, mediaDescriptionApi23Impl2, fromMediaMetadata6, setMediaId2, current1,
            stateLabel1, mediaBrowserImplApi21Sixth, connected2, flags5, item4, onChildrenLoaded1,
            subscriptionCallbackApi26_1, callback, asInterface1, asBinder1, notificationSideChannel,
            setInternalConnectionCallback1, onProgressUpdate5, onConnected2, iconUri1, mediaDescriptionFirst1,
            subscriptionCallbackApi21, fromMediaItem1, mediaId1, mediaBrowserMediaItem, registerCallbackMessenger3,
            addSubscription10, playable4
        )
        // Multiplexer run of the second pass: 65 locals. Here the multiplexer run and the later
        // Api24Utils run use exactly the same getter sequence. In the first pass they differ in
        // slots 40 and 45.
        val writeTypedObject5 = LocalFetchProducerPalette.writeTypedObject()
        val audioAttributesImplApi26Parcelizer2 = LocalFetchProducerPalette.audioAttributesImplApi26Parcelizer()
        val writeTypedObject6 = LocalFetchProducerPalette.writeTypedObject()
        val disconnect4 = LocalFetchProducerPalette.disconnect()
        val disconnect5 = LocalFetchProducerPalette.disconnect()
        val audioAttributesImplBaseParcelizer5 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val audioAttributesImplApi26Parcelizer3 = LocalFetchProducerPalette.audioAttributesImplApi26Parcelizer()
        // write is fetched only in the multiplexer and Api24Utils runs of this pass, twice in
        // each, in slots 8 and 9.
        val write = LocalFetchProducerPalette.write()
        val write1 = LocalFetchProducerPalette.write()
        val audioAttributesCompatParcelizer = LocalFetchProducerPalette.audioAttributesCompatParcelizer()
        val accessHundred5 = LocalFetchProducerPalette.accessHundred()
        val itemCallbackApi23_8 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth10 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth11 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run5 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21First2 = LocalFetchProducerPalette.mediaBrowserImplApi21First()
        val onLoadChildren4 = LocalFetchProducerPalette.onLoadChildren()
        val onLoadChildren5 = LocalFetchProducerPalette.onLoadChildren()
        val onServiceConnected2 = LocalFetchProducerPalette.onServiceConnected()
        val mediaBrowserImplApi21Second2 = LocalFetchProducerPalette.mediaBrowserImplApi21Second()
        val customActionResultReceiver2 = LocalFetchProducerPalette.customActionResultReceiver()
        val setInternalConnectionCallback2 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val setInternalConnectionCallback3 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val connectionCallbackApi21_2 = LocalFetchProducerPalette.connectionCallbackApi21()
        val setCallbacksMessenger17 = LocalFetchProducerPalette.setCallbacksMessenger()
        val registerCallbackMessenger4 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem6 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem7 = LocalFetchProducerPalette.getMediaItem()
        val newArray4 = LocalFetchProducerPalette.newArray()
        val searchCallback28 = LocalFetchProducerPalette.searchCallback()
        val connected3 = LocalFetchProducerPalette.isConnected()
        val sendCustomAction2 = LocalFetchProducerPalette.sendCustomAction()
        val sendCustomAction3 = LocalFetchProducerPalette.sendCustomAction()
        val unsubscribe1 = LocalFetchProducerPalette.unsubscribe()
        val sessionToken18 = LocalFetchProducerPalette.getSessionToken()
        val mediaDescriptionApi23Impl3 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val setTitle3 = LocalFetchProducerPalette.setTitle()
        val setTitle4 = LocalFetchProducerPalette.setTitle()
        val mediaDescriptionBuilder1 = LocalFetchProducerPalette.mediaDescriptionBuilder()
        val setDescription17 = LocalFetchProducerPalette.setDescription()
        val registerCallbackMessenger5 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem8 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem9 = LocalFetchProducerPalette.getMediaItem()
        val newArray5 = LocalFetchProducerPalette.newArray()
        val searchCallback29 = LocalFetchProducerPalette.searchCallback()
        val mediaBrowserImplBaseFifth = LocalFetchProducerPalette.mediaBrowserImplBaseFifth()
        val mediaBrowserImplBaseSixth2 = LocalFetchProducerPalette.mediaBrowserImplBaseSixth()
        val setSubtitle1 = LocalFetchProducerPalette.setSubtitle()
        val mediaDescriptionApi23Impl4 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val mediaBrowserImplApi26 = LocalFetchProducerPalette.mediaBrowserImplApi26()
        val current2 = LocalFetchProducerPalette.isCurrent()
        val search2 = LocalFetchProducerPalette.search()
        val connected4 = LocalFetchProducerPalette.isConnected()
        val empty = LocalFetchProducerPalette.isEmpty()
        val onChildrenLoaded2 = LocalFetchProducerPalette.onChildrenLoaded()
        val notificationSideChannelStub = LocalFetchProducerPalette.notificationSideChannelStub()
        val asInterface2 = LocalFetchProducerPalette.asInterface()
        val customActionResultReceiver3 = LocalFetchProducerPalette.customActionResultReceiver()
        val setInternalConnectionCallback4 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val createBuilder = LocalFetchProducerPalette.createBuilder()
        val iconUri2 = LocalFetchProducerPalette.getIconUri()
        val describeContents = LocalFetchProducerPalette.describeContents()
        val fromMediaItem2 = LocalFetchProducerPalette.fromMediaItem()
        val sendRequest3 = LocalFetchProducerPalette.sendRequest()
        val registerCallbackMessenger6 = LocalFetchProducerPalette.registerCallbackMessenger()
        // The result, multiplexer1, is the second LocalFetchProducer argument for secondProducer.
        val multiplexer1 = createAndPutNewMultiplexer(
            writeTypedObject5, audioAttributesImplApi26Parcelizer2, writeTypedObject6, disconnect4, disconnect5,
            audioAttributesImplBaseParcelizer5, audioAttributesImplApi26Parcelizer3, write, write1,
            audioAttributesCompatParcelizer, accessHundred5, itemCallbackApi23_8, mediaBrowserImplApi21Fourth10,
            mediaBrowserImplApi21Fourth11, run5, mediaBrowserImplApi21First2, onLoadChildren4, onLoadChildren5,
            onServiceConnected2, mediaBrowserImplApi21Second2, customActionResultReceiver2,
            setInternalConnectionCallback2, setInternalConnectionCallback3, connectionCallbackApi21_2,
            setCallbacksMessenger17, registerCallbackMessenger4, mediaItem6, mediaItem7, newArray4, searchCallback28,
            connected3, sendCustomAction2, sendCustomAction3, unsubscribe1, sessionToken18,
            mediaDescriptionApi23Impl3, setTitle3, setTitle4, mediaDescriptionBuilder1, setDescription17,
            registerCallbackMessenger5, mediaItem8, mediaItem9, newArray5, searchCallback29,
            mediaBrowserImplBaseFifth, mediaBrowserImplBaseSixth2, setSubtitle1, mediaDescriptionApi23Impl4,
            mediaBrowserImplApi26, current2, search2, connected4, empty, onChildrenLoaded2,
            notificationSideChannelStub, asInterface2, customActionResultReceiver3, setInternalConnectionCallback4,
            createBuilder, iconUri2, describeContents, fromMediaItem2, sendRequest3, registerCallbackMessenger6
        )
        // MultiplexProducerFactory run of the second pass: 51 locals. It shares its getter
        // sequence with this pass's LocalFetchProducerColors and buildEncodedImage runs except in
        // slot 32. There this run takes search and the other two take a second getExtras.
        val notificationSideChannelParcel11 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val iconCompatParcelizer5 = LocalFetchProducerPalette.iconCompatParcelizer()
        val accessHundred6 = LocalFetchProducerPalette.accessHundred()
        val notificationSideChannelParcel12 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val itemCallbackApi23_9 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImpl9 = LocalFetchProducerPalette.mediaBrowserImpl()
        val onConnectionFailed9 = LocalFetchProducerPalette.onConnectionFailed()
        val customActionResultReceiver4 = LocalFetchProducerPalette.customActionResultReceiver()
        val onError7 = LocalFetchProducerPalette.onError()
        val playable5 = LocalFetchProducerPalette.isPlayable()
        val sendRequest4 = LocalFetchProducerPalette.sendRequest()
        val searchResultReceiver9 = LocalFetchProducerPalette.searchResultReceiver()
        val item5 = LocalFetchProducerPalette.getItem()
        val search3 = LocalFetchProducerPalette.search()
        val subscribe5 = LocalFetchProducerPalette.subscribe()
        val setMediaId3 = LocalFetchProducerPalette.setMediaId()
        val setSubtitle2 = LocalFetchProducerPalette.setSubtitle()
        val setMediaUri8 = LocalFetchProducerPalette.setMediaUri()
        val playable6 = LocalFetchProducerPalette.isPlayable()
        val sendRequest5 = LocalFetchProducerPalette.sendRequest()
        val searchResultReceiver10 = LocalFetchProducerPalette.searchResultReceiver()
        val dump3 = LocalFetchProducerPalette.dump()
        val dump4 = LocalFetchProducerPalette.dump()
        val mediaBrowserImplBaseFifth1 = LocalFetchProducerPalette.mediaBrowserImplBaseFifth()
        val title6 = LocalFetchProducerPalette.getTitle()
        val title7 = LocalFetchProducerPalette.getTitle()
        val setSubtitle3 = LocalFetchProducerPalette.setSubtitle()
        val mediaBrowserImplApi21Third3 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi21Third4 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi26_1 = LocalFetchProducerPalette.mediaBrowserImplApi26()
        val extras3 = LocalFetchProducerPalette.getExtras()
        // Slot 32 of this run, filled from search. The LocalFetchProducerColors and
        // buildEncodedImage runs of this pass fill the same slot from getExtras.
        val search4 = LocalFetchProducerPalette.search()
        val search5 = LocalFetchProducerPalette.search()
        val unregisterCallbackMessenger3 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val unregisterCallbackMessenger4 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val empty1 = LocalFetchProducerPalette.isEmpty()
        val cancelAll3 = LocalFetchProducerPalette.cancelAll()
        val cancelAll4 = LocalFetchProducerPalette.cancelAll()
        val notificationSideChannelStub1 = LocalFetchProducerPalette.notificationSideChannelStub()
        val onConnectionFailed10 = LocalFetchProducerPalette.onConnectionFailed()
        val callbackHandler = LocalFetchProducerPalette.callbackHandler()
        val customActionResultReceiver5 = LocalFetchProducerPalette.customActionResultReceiver()
        val applyOptions6 = LocalFetchProducerPalette.applyOptions()
        val mediaDescriptionCompat = LocalFetchProducerPalette.mediaDescriptionCompat()
        val createBuilder1 = LocalFetchProducerPalette.createBuilder()
        val mediaBrowserServiceCallbackImpl6 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaBrowserImplBaseFourth = LocalFetchProducerPalette.mediaBrowserImplBaseFourth()
        val describeContents1 = LocalFetchProducerPalette.describeContents()
        val mediaItemFirst12 = LocalFetchProducerPalette.mediaItemFirst()
        val writeToParcel = LocalFetchProducerPalette.writeToParcel()
        val sendRequest6 = LocalFetchProducerPalette.sendRequest()
        // The result, multiplexFactory1, is the third LocalFetchProducer argument for
        // secondProducer.
        val multiplexFactory1 = MultiplexProducerFactory(
            notificationSideChannelParcel11, iconCompatParcelizer5, accessHundred6, notificationSideChannelParcel12,
            itemCallbackApi23_9, mediaBrowserImpl9, onConnectionFailed9, customActionResultReceiver4, onError7,
            playable5, sendRequest4, searchResultReceiver9, item5, search3, subscribe5, setMediaId3, setSubtitle2,
            setMediaUri8, playable6, sendRequest5, searchResultReceiver10, dump3, dump4, mediaBrowserImplBaseFifth1,
            title6, title7, setSubtitle3, mediaBrowserImplApi21Third3, mediaBrowserImplApi21Third4,
            mediaBrowserImplApi26_1, extras3, search4, search5, unregisterCallbackMessenger3,
            unregisterCallbackMessenger4, empty1, cancelAll3, cancelAll4, notificationSideChannelStub1,
            onConnectionFailed10, callbackHandler, customActionResultReceiver5, applyOptions6,
            mediaDescriptionCompat, createBuilder1, mediaBrowserServiceCallbackImpl6, mediaBrowserImplBaseFourth,
            describeContents1, mediaItemFirst12, writeToParcel, sendRequest6
        )
        // Api24Utils run of the second pass: 65 locals, in the same getter order as this pass's
        // multiplexer run, each from a fresh call.
        val writeTypedObject7 = LocalFetchProducerPalette.writeTypedObject()
        val audioAttributesImplApi26Parcelizer4 = LocalFetchProducerPalette.audioAttributesImplApi26Parcelizer()
        val writeTypedObject8 = LocalFetchProducerPalette.writeTypedObject()
        val disconnect6 = LocalFetchProducerPalette.disconnect()
        val disconnect7 = LocalFetchProducerPalette.disconnect()
        val audioAttributesImplBaseParcelizer6 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val audioAttributesImplApi26Parcelizer5 = LocalFetchProducerPalette.audioAttributesImplApi26Parcelizer()
        val write2 = LocalFetchProducerPalette.write()
        val write3 = LocalFetchProducerPalette.write()
        val audioAttributesCompatParcelizer1 = LocalFetchProducerPalette.audioAttributesCompatParcelizer()
        val accessHundred7 = LocalFetchProducerPalette.accessHundred()
        val itemCallbackApi23_10 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth12 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth13 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run6 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21First3 = LocalFetchProducerPalette.mediaBrowserImplApi21First()
        val onLoadChildren6 = LocalFetchProducerPalette.onLoadChildren()
        val onLoadChildren7 = LocalFetchProducerPalette.onLoadChildren()
        val onServiceConnected3 = LocalFetchProducerPalette.onServiceConnected()
        val mediaBrowserImplApi21Second3 = LocalFetchProducerPalette.mediaBrowserImplApi21Second()
        val customActionResultReceiver6 = LocalFetchProducerPalette.customActionResultReceiver()
        val setInternalConnectionCallback5 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val setInternalConnectionCallback6 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val connectionCallbackApi21_3 = LocalFetchProducerPalette.connectionCallbackApi21()
        val setCallbacksMessenger18 = LocalFetchProducerPalette.setCallbacksMessenger()
        val registerCallbackMessenger7 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem10 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem11 = LocalFetchProducerPalette.getMediaItem()
        val newArray6 = LocalFetchProducerPalette.newArray()
        val searchCallback30 = LocalFetchProducerPalette.searchCallback()
        val connected5 = LocalFetchProducerPalette.isConnected()
        val sendCustomAction4 = LocalFetchProducerPalette.sendCustomAction()
        val sendCustomAction5 = LocalFetchProducerPalette.sendCustomAction()
        val unsubscribe2 = LocalFetchProducerPalette.unsubscribe()
        val sessionToken19 = LocalFetchProducerPalette.getSessionToken()
        val mediaDescriptionApi23Impl5 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val setTitle5 = LocalFetchProducerPalette.setTitle()
        val setTitle6 = LocalFetchProducerPalette.setTitle()
        val mediaDescriptionBuilder2 = LocalFetchProducerPalette.mediaDescriptionBuilder()
        val setDescription18 = LocalFetchProducerPalette.setDescription()
        val registerCallbackMessenger8 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem12 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem13 = LocalFetchProducerPalette.getMediaItem()
        val newArray7 = LocalFetchProducerPalette.newArray()
        val searchCallback31 = LocalFetchProducerPalette.searchCallback()
        val mediaBrowserImplBaseFifth2 = LocalFetchProducerPalette.mediaBrowserImplBaseFifth()
        val mediaBrowserImplBaseSixth3 = LocalFetchProducerPalette.mediaBrowserImplBaseSixth()
        val setSubtitle4 = LocalFetchProducerPalette.setSubtitle()
        val mediaDescriptionApi23Impl6 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val mediaBrowserImplApi26_2 = LocalFetchProducerPalette.mediaBrowserImplApi26()
        val current3 = LocalFetchProducerPalette.isCurrent()
        val search6 = LocalFetchProducerPalette.search()
        val connected6 = LocalFetchProducerPalette.isConnected()
        val empty2 = LocalFetchProducerPalette.isEmpty()
        val onChildrenLoaded3 = LocalFetchProducerPalette.onChildrenLoaded()
        val notificationSideChannelStub2 = LocalFetchProducerPalette.notificationSideChannelStub()
        val asInterface3 = LocalFetchProducerPalette.asInterface()
        val customActionResultReceiver7 = LocalFetchProducerPalette.customActionResultReceiver()
        val setInternalConnectionCallback7 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val createBuilder2 = LocalFetchProducerPalette.createBuilder()
        val iconUri3 = LocalFetchProducerPalette.getIconUri()
        val describeContents2 = LocalFetchProducerPalette.describeContents()
        val fromMediaItem3 = LocalFetchProducerPalette.fromMediaItem()
        val sendRequest7 = LocalFetchProducerPalette.sendRequest()
        val registerCallbackMessenger9 = LocalFetchProducerPalette.registerCallbackMessenger()
        // The result, utils1, is the fourth LocalFetchProducer argument for secondProducer.
        val utils1 = LocalExifThumbnailProducer.Api24Utils(
            writeTypedObject7, audioAttributesImplApi26Parcelizer4, writeTypedObject8, disconnect6, disconnect7,
            audioAttributesImplBaseParcelizer6, audioAttributesImplApi26Parcelizer5, write2, write3,
            audioAttributesCompatParcelizer1, accessHundred7, itemCallbackApi23_10, mediaBrowserImplApi21Fourth12,
            mediaBrowserImplApi21Fourth13, run6, mediaBrowserImplApi21First3, onLoadChildren6, onLoadChildren7,
            onServiceConnected3, mediaBrowserImplApi21Second3, customActionResultReceiver6,
            setInternalConnectionCallback5, setInternalConnectionCallback6, connectionCallbackApi21_3,
            setCallbacksMessenger18, registerCallbackMessenger7, mediaItem10, mediaItem11, newArray6,
            searchCallback30, connected5, sendCustomAction4, sendCustomAction5, unsubscribe2, sessionToken19,
            mediaDescriptionApi23Impl5, setTitle5, setTitle6, mediaDescriptionBuilder2, setDescription18,
            registerCallbackMessenger8, mediaItem12, mediaItem13, newArray7, searchCallback31,
            mediaBrowserImplBaseFifth2, mediaBrowserImplBaseSixth3, setSubtitle4, mediaDescriptionApi23Impl6,
            mediaBrowserImplApi26_2, current3, search6, connected6, empty2, onChildrenLoaded3,
            notificationSideChannelStub2, asInterface3, customActionResultReceiver7, setInternalConnectionCallback7,
            createBuilder2, iconUri3, describeContents2, fromMediaItem3, sendRequest7, registerCallbackMessenger9
        )
        // LocalFetchProducerColors run of the second pass: 51 locals. Its getter sequence is
        // identical to this pass's buildEncodedImage run and differs from the
        // MultiplexProducerFactory run only in slot 32.
        val notificationSideChannelParcel13 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val iconCompatParcelizer6 = LocalFetchProducerPalette.iconCompatParcelizer()
        val accessHundred8 = LocalFetchProducerPalette.accessHundred()
        val notificationSideChannelParcel14 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val itemCallbackApi23_11 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImpl10 = LocalFetchProducerPalette.mediaBrowserImpl()
        val onConnectionFailed11 = LocalFetchProducerPalette.onConnectionFailed()
        val customActionResultReceiver8 = LocalFetchProducerPalette.customActionResultReceiver()
        val onError8 = LocalFetchProducerPalette.onError()
        val playable7 = LocalFetchProducerPalette.isPlayable()
        val sendRequest8 = LocalFetchProducerPalette.sendRequest()
        val searchResultReceiver11 = LocalFetchProducerPalette.searchResultReceiver()
        val item6 = LocalFetchProducerPalette.getItem()
        val search7 = LocalFetchProducerPalette.search()
        val subscribe6 = LocalFetchProducerPalette.subscribe()
        val setMediaId4 = LocalFetchProducerPalette.setMediaId()
        val setSubtitle5 = LocalFetchProducerPalette.setSubtitle()
        val setMediaUri9 = LocalFetchProducerPalette.setMediaUri()
        val playable8 = LocalFetchProducerPalette.isPlayable()
        val sendRequest9 = LocalFetchProducerPalette.sendRequest()
        val searchResultReceiver12 = LocalFetchProducerPalette.searchResultReceiver()
        val dump5 = LocalFetchProducerPalette.dump()
        val dump6 = LocalFetchProducerPalette.dump()
        val mediaBrowserImplBaseFifth3 = LocalFetchProducerPalette.mediaBrowserImplBaseFifth()
        val title8 = LocalFetchProducerPalette.getTitle()
        val title9 = LocalFetchProducerPalette.getTitle()
        val setSubtitle6 = LocalFetchProducerPalette.setSubtitle()
        val mediaBrowserImplApi21Third5 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi21Third6 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi26_3 = LocalFetchProducerPalette.mediaBrowserImplApi26()
        val extras4 = LocalFetchProducerPalette.getExtras()
        // Slot 32 is filled by a second getExtras call here. The MultiplexProducerFactory run of
        // this pass uses search in this position.
        val extras5 = LocalFetchProducerPalette.getExtras()
        val search8 = LocalFetchProducerPalette.search()
        val unregisterCallbackMessenger5 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val unregisterCallbackMessenger6 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val empty3 = LocalFetchProducerPalette.isEmpty()
        val cancelAll5 = LocalFetchProducerPalette.cancelAll()
        val cancelAll6 = LocalFetchProducerPalette.cancelAll()
        val notificationSideChannelStub3 = LocalFetchProducerPalette.notificationSideChannelStub()
        val onConnectionFailed12 = LocalFetchProducerPalette.onConnectionFailed()
        val callbackHandler1 = LocalFetchProducerPalette.callbackHandler()
        val customActionResultReceiver9 = LocalFetchProducerPalette.customActionResultReceiver()
        val applyOptions7 = LocalFetchProducerPalette.applyOptions()
        val mediaDescriptionCompat1 = LocalFetchProducerPalette.mediaDescriptionCompat()
        val createBuilder3 = LocalFetchProducerPalette.createBuilder()
        val mediaBrowserServiceCallbackImpl7 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaBrowserImplBaseFourth1 = LocalFetchProducerPalette.mediaBrowserImplBaseFourth()
        val describeContents3 = LocalFetchProducerPalette.describeContents()
        val mediaItemFirst13 = LocalFetchProducerPalette.mediaItemFirst()
        val writeToParcel1 = LocalFetchProducerPalette.writeToParcel()
        val sendRequest10 = LocalFetchProducerPalette.sendRequest()
        // The result, fetchColors1, is the fifth LocalFetchProducer argument for secondProducer.
        val fetchColors1 = LocalFetchProducerColors(
            notificationSideChannelParcel13, iconCompatParcelizer6, accessHundred8, notificationSideChannelParcel14,
            itemCallbackApi23_11, mediaBrowserImpl10, onConnectionFailed11, customActionResultReceiver8, onError8,
            playable7, sendRequest8, searchResultReceiver11, item6, search7, subscribe6, setMediaId4, setSubtitle5,
            setMediaUri9, playable8, sendRequest9, searchResultReceiver12, dump5, dump6, mediaBrowserImplBaseFifth3,
            title8, title9, setSubtitle6, mediaBrowserImplApi21Third5, mediaBrowserImplApi21Third6,
            mediaBrowserImplApi26_3, extras4, extras5, search8, unregisterCallbackMessenger5,
            unregisterCallbackMessenger6, empty3, cancelAll5, cancelAll6, notificationSideChannelStub3,
            onConnectionFailed12, callbackHandler1, customActionResultReceiver9, applyOptions7,
            mediaDescriptionCompat1, createBuilder3, mediaBrowserServiceCallbackImpl7, mediaBrowserImplBaseFourth1,
            describeContents3, mediaItemFirst13, writeToParcel1, sendRequest10
        )
        // getThumbnailKind run of the second pass: 65 locals. onConnectionSuspended, setExtras and
        // createFromParcel are fetched only in this run of the whole init block, createFromParcel
        // twice.
        val writeTypedObject9 = LocalFetchProducerPalette.writeTypedObject()
        val remoteActionCompatParcelizer4 = LocalFetchProducerPalette.remoteActionCompatParcelizer()
        val writeTypedObject10 = LocalFetchProducerPalette.writeTypedObject()
        val disconnect8 = LocalFetchProducerPalette.disconnect()
        val disconnect9 = LocalFetchProducerPalette.disconnect()
        val audioAttributesImplBaseParcelizer7 = LocalFetchProducerPalette.audioAttributesImplBaseParcelizer()
        val readTypedObject15 = LocalFetchProducerPalette.readTypedObject()
        val read6 = LocalFetchProducerPalette.read()
        val read7 = LocalFetchProducerPalette.read()
        val accessHundred9 = LocalFetchProducerPalette.accessHundred()
        val remoteActionCompatParcelizer5 = LocalFetchProducerPalette.remoteActionCompatParcelizer()
        val itemCallbackApi23_12 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImplApi21Fourth14 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val mediaBrowserImplApi21Fourth15 = LocalFetchProducerPalette.mediaBrowserImplApi21Fourth()
        val run7 = LocalFetchProducerPalette.run()
        val mediaBrowserImplApi21_6 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val mediaBrowserImpl11 = LocalFetchProducerPalette.mediaBrowserImpl()
        val mediaBrowserImpl12 = LocalFetchProducerPalette.mediaBrowserImpl()
        val itemReceiver3 = LocalFetchProducerPalette.itemReceiver()
        val mediaBrowserImplApi21_7 = LocalFetchProducerPalette.mediaBrowserImplApi21()
        val customActionResultReceiver10 = LocalFetchProducerPalette.customActionResultReceiver()
        val setInternalConnectionCallback8 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val setInternalConnectionCallback9 = LocalFetchProducerPalette.setInternalConnectionCallback()
        val connectionCallbackApi21_4 = LocalFetchProducerPalette.connectionCallbackApi21()
        val onConnectionSuspended = LocalFetchProducerPalette.onConnectionSuspended()
        val registerCallbackMessenger10 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem14 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem15 = LocalFetchProducerPalette.getMediaItem()
        val newArray8 = LocalFetchProducerPalette.newArray()
        val createFromParcel = LocalFetchProducerPalette.createFromParcel()
        val connected7 = LocalFetchProducerPalette.isConnected()
        val sendCustomAction6 = LocalFetchProducerPalette.sendCustomAction()
        val sendCustomAction7 = LocalFetchProducerPalette.sendCustomAction()
        val unsubscribe3 = LocalFetchProducerPalette.unsubscribe()
        val serviceComponent1 = LocalFetchProducerPalette.getServiceComponent()
        val mediaDescriptionApi23Impl7 = LocalFetchProducerPalette.mediaDescriptionApi23Impl()
        val setTitle7 = LocalFetchProducerPalette.setTitle()
        val setTitle8 = LocalFetchProducerPalette.setTitle()
        val mediaDescriptionBuilder3 = LocalFetchProducerPalette.mediaDescriptionBuilder()
        val setExtras = LocalFetchProducerPalette.setExtras()
        val registerCallbackMessenger11 = LocalFetchProducerPalette.registerCallbackMessenger()
        val mediaItem16 = LocalFetchProducerPalette.getMediaItem()
        val mediaItem17 = LocalFetchProducerPalette.getMediaItem()
        val newArray9 = LocalFetchProducerPalette.newArray()
        val createFromParcel1 = LocalFetchProducerPalette.createFromParcel()
        val mediaBrowserImplBaseFifth4 = LocalFetchProducerPalette.mediaBrowserImplBaseFifth()
        val mediaBrowserImplBaseFirst1 = LocalFetchProducerPalette.mediaBrowserImplBaseFirst()
        val setSubtitle7 = LocalFetchProducerPalette.setSubtitle()
        val setMediaId5 = LocalFetchProducerPalette.setMediaId()
        val mediaBrowserImplApi26_4 = LocalFetchProducerPalette.mediaBrowserImplApi26()
        val mediaBrowserImplApi21Sixth1 = LocalFetchProducerPalette.mediaBrowserImplApi21Sixth()
        val search9 = LocalFetchProducerPalette.search()
        val item7 = LocalFetchProducerPalette.getItem()
        val empty4 = LocalFetchProducerPalette.isEmpty()
        val callback1 = LocalFetchProducerPalette.getCallback()
        val notificationSideChannelStub4 = LocalFetchProducerPalette.notificationSideChannelStub()
        val notificationSideChannel1 = LocalFetchProducerPalette.notificationSideChannel()
        val customActionResultReceiver11 = LocalFetchProducerPalette.customActionResultReceiver()
        val onConnected3 = LocalFetchProducerPalette.onConnected()
        val createBuilder4 = LocalFetchProducerPalette.createBuilder()
        val subscriptionCallbackApi21_1 = LocalFetchProducerPalette.subscriptionCallbackApi21()
        val describeContents4 = LocalFetchProducerPalette.describeContents()
        val mediaBrowserMediaItem1 = LocalFetchProducerPalette.mediaBrowserMediaItem()
        val sendRequest11 = LocalFetchProducerPalette.sendRequest()
        val playable9 = LocalFetchProducerPalette.isPlayable()
        // The result, kind1, is the sixth LocalFetchProducer argument for secondProducer.
        val kind1 = getThumbnailKind(
            writeTypedObject9, remoteActionCompatParcelizer4, writeTypedObject10, disconnect8, disconnect9,
            audioAttributesImplBaseParcelizer7, readTypedObject15, read6, read7, accessHundred9,
            remoteActionCompatParcelizer5, itemCallbackApi23_12, mediaBrowserImplApi21Fourth14,
            mediaBrowserImplApi21Fourth15, run7, mediaBrowserImplApi21_6, mediaBrowserImpl11, mediaBrowserImpl12,
            itemReceiver3, mediaBrowserImplApi21_7, customActionResultReceiver10, setInternalConnectionCallback8,
            setInternalConnectionCallback9, connectionCallbackApi21_4, onConnectionSuspended,
            registerCallbackMessenger10, mediaItem14, mediaItem15, newArray8, createFromParcel, connected7,
            sendCustomAction6, sendCustomAction7, unsubscribe3, serviceComponent1, mediaDescriptionApi23Impl7,
            setTitle7, setTitle8, mediaDescriptionBuilder3, setExtras, registerCallbackMessenger11, mediaItem16,
            mediaItem17, newArray9, createFromParcel1, mediaBrowserImplBaseFifth4, mediaBrowserImplBaseFirst1,
            setSubtitle7, setMediaId5, mediaBrowserImplApi26_4, mediaBrowserImplApi21Sixth1, search9, item7, empty4,
            callback1, notificationSideChannelStub4, notificationSideChannel1, customActionResultReceiver11,
            onConnected3, createBuilder4, subscriptionCallbackApi21_1, describeContents4, mediaBrowserMediaItem1,
            sendRequest11, playable9
        )
        // buildEncodedImage run of the second pass: 51 locals, in the same getter sequence as this
        // pass's LocalFetchProducerColors run.
        val notificationSideChannelParcel15 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val iconCompatParcelizer7 = LocalFetchProducerPalette.iconCompatParcelizer()
        val accessHundred10 = LocalFetchProducerPalette.accessHundred()
        val notificationSideChannelParcel16 = LocalFetchProducerPalette.notificationSideChannelParcel()
        val itemCallbackApi23_13 = LocalFetchProducerPalette.itemCallbackApi23()
        val mediaBrowserImpl13 = LocalFetchProducerPalette.mediaBrowserImpl()
        val onConnectionFailed13 = LocalFetchProducerPalette.onConnectionFailed()
        val customActionResultReceiver12 = LocalFetchProducerPalette.customActionResultReceiver()
        val onError9 = LocalFetchProducerPalette.onError()
        val playable10 = LocalFetchProducerPalette.isPlayable()
        val sendRequest12 = LocalFetchProducerPalette.sendRequest()
        val searchResultReceiver13 = LocalFetchProducerPalette.searchResultReceiver()
        val item8 = LocalFetchProducerPalette.getItem()
        val search10 = LocalFetchProducerPalette.search()
        val subscribe7 = LocalFetchProducerPalette.subscribe()
        val setMediaId6 = LocalFetchProducerPalette.setMediaId()
        val setSubtitle8 = LocalFetchProducerPalette.setSubtitle()
        val setMediaUri10 = LocalFetchProducerPalette.setMediaUri()
        val playable11 = LocalFetchProducerPalette.isPlayable()
        val sendRequest13 = LocalFetchProducerPalette.sendRequest()
        val searchResultReceiver14 = LocalFetchProducerPalette.searchResultReceiver()
        val dump7 = LocalFetchProducerPalette.dump()
        val dump8 = LocalFetchProducerPalette.dump()
        val mediaBrowserImplBaseFifth5 = LocalFetchProducerPalette.mediaBrowserImplBaseFifth()
        val title10 = LocalFetchProducerPalette.getTitle()
        val title11 = LocalFetchProducerPalette.getTitle()
        val setSubtitle9 = LocalFetchProducerPalette.setSubtitle()
        val mediaBrowserImplApi21Third7 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi21Third8 = LocalFetchProducerPalette.mediaBrowserImplApi21Third()
        val mediaBrowserImplApi26_5 = LocalFetchProducerPalette.mediaBrowserImplApi26()
        val extras6 = LocalFetchProducerPalette.getExtras()
        val extras7 = LocalFetchProducerPalette.getExtras()
        val search11 = LocalFetchProducerPalette.search()
        val unregisterCallbackMessenger7 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val unregisterCallbackMessenger8 = LocalFetchProducerPalette.unregisterCallbackMessenger()
        val empty5 = LocalFetchProducerPalette.isEmpty()
        val cancelAll7 = LocalFetchProducerPalette.cancelAll()
        val cancelAll8 = LocalFetchProducerPalette.cancelAll()
        val notificationSideChannelStub5 = LocalFetchProducerPalette.notificationSideChannelStub()
        val onConnectionFailed14 = LocalFetchProducerPalette.onConnectionFailed()
        val callbackHandler2 = LocalFetchProducerPalette.callbackHandler()
        val customActionResultReceiver13 = LocalFetchProducerPalette.customActionResultReceiver()
        val applyOptions8 = LocalFetchProducerPalette.applyOptions()
        val mediaDescriptionCompat2 = LocalFetchProducerPalette.mediaDescriptionCompat()
        val createBuilder5 = LocalFetchProducerPalette.createBuilder()
        val mediaBrowserServiceCallbackImpl8 = LocalFetchProducerPalette.mediaBrowserServiceCallbackImpl()
        val mediaBrowserImplBaseFourth2 = LocalFetchProducerPalette.mediaBrowserImplBaseFourth()
        val describeContents5 = LocalFetchProducerPalette.describeContents()
        val mediaItemFirst14 = LocalFetchProducerPalette.mediaItemFirst()
        val writeToParcel2 = LocalFetchProducerPalette.writeToParcel()
        val sendRequest14 = LocalFetchProducerPalette.sendRequest()
        // The result, image1, is the seventh LocalFetchProducer argument for secondProducer.
        val image1 = buildEncodedImage(
            notificationSideChannelParcel15, iconCompatParcelizer7, accessHundred10, notificationSideChannelParcel16,
            itemCallbackApi23_13, mediaBrowserImpl13, onConnectionFailed13, customActionResultReceiver12, onError9,
            playable10, sendRequest12, searchResultReceiver13, item8, search10, subscribe7, setMediaId6,
            setSubtitle8, setMediaUri10, playable11, sendRequest13, searchResultReceiver14, dump7, dump8,
            mediaBrowserImplBaseFifth5, title10, title11, setSubtitle9, mediaBrowserImplApi21Third7,
            mediaBrowserImplApi21Third8, mediaBrowserImplApi26_5, extras6, extras7, search11,
            unregisterCallbackMessenger7, unregisterCallbackMessenger8, empty5, cancelAll7, cancelAll8,
            notificationSideChannelStub5, onConnectionFailed14, callbackHandler2, customActionResultReceiver13,
            applyOptions8, mediaDescriptionCompat2, createBuilder5, mediaBrowserServiceCallbackImpl8,
            mediaBrowserImplBaseFourth2, describeContents5, mediaItemFirst14, writeToParcel2, sendRequest14
        )
        // These are the same three getters, in the same order, as the first pass's
        // LocalContentUriFetchProducer run, called again for separate values.
        val accessZero1 = LocalFetchProducerPalette.accessZero()
        val onTransact1 = LocalFetchProducerPalette.onTransact()
        val notificationSideChannelStubProxy1 = LocalFetchProducerPalette.notificationSideChannelStubProxy()
        val producer1 = LocalContentUriFetchProducer(accessZero1, onTransact1, notificationSideChannelStubProxy1)
        // The arguments are in the same positional order as for firstProducer. After this line
        // both fields are set, and no later statement in init touches them.
        secondProducer = LocalFetchProducer(thumbnail1, multiplexer1, multiplexFactory1, utils1, fetchColors1, kind1, image1, producer1)
        // This advances a counter once both producers exist. The qualified names reach the fields
        // past the shadowing locals cancel and cancelAll. Here cancel is still 0 from its
        // initializer, so step is 51. cancelAll becomes 51 % 128 = 51, odd as the counter rule
        // needs. cancel itself is not written here and stays 0.
        val step = LocalResourceFetchProducer.cancel + 51
        LocalResourceFetchProducer.cancelAll = step % 128
    }

    @JvmStatic
    fun valueOf(): LocalFetchProducer {
        // Worked trace right after init, with cancel 0 and cancelAll 51: first = 83, cancelAll
        // becomes 83, second = 83 + 65 = 148, and cancel becomes 148 % 128 = 20. A second call
        // would give first = 103, cancelAll 103, second 168 and cancel 40.
        val first = cancel + 83
        cancelAll = first % 128
        // The field is read before either parity check. The instance is then returned unchanged
        // once both checks fall through.
        val producer = firstProducer
        // cancel is always even by the counter rule, so cancel + 83 is odd and first % 2 is 1. The
        // condition is therefore false for every reachable cancel from 0 to 126.
        if (first % 2 == 0) {
            // Unreachable while the counters keep their parity; throws ArithmeticException.
            60 / 0
        }
        // This reads the cancelAll field after the write above. Every value ever stored there is
        // odd, so odd + 65 is even and the next condition is false. For example, 83 + 65 = 148.
        val second = cancelAll + 65
        // The modulus keeps cancel within 0..127. Because second is even, cancel stays even, which
        // keeps the first check false on the next call of either accessor.
        cancel = second % 128
        if (second % 2 != 0) {
            // Unreachable while the counters keep their parity; throws NullPointerException.
            (null as Array<Any>?)!!.size
        }
        // This is the same firstProducer object on every call. Callers share it, and nothing here
        // creates a new instance.
        return producer
    }

    @JvmStatic
    fun values(): LocalFetchProducer {
        // Worked trace right after init, with cancel 0: first = 27, cancelAll becomes 27, second =
        // 146, and cancel becomes 18. After one earlier valueOf call (cancel 20), first = 47,
        // cancelAll 47, second = 166, and cancel becomes 38.
        val first = cancel + 27
        cancelAll = first % 128
        // The field is read before the counters finish updating. Which instance is returned does
        // not depend on their values.
        val producer = secondProducer
        // cancelAll was just set to cancel + 27, which is odd because cancel is even. Adding 119
        // therefore gives an even second, the following condition is false, and cancel again
        // receives an even value.
        val second = cancelAll + 119
        cancel = second % 128
        if (second % 2 != 0) {
            // Unreachable while the counters keep their parity; throws ArithmeticException.
            81 / 0
        }
        // This is the same secondProducer object on every call. It is distinct from the instance
        // that valueOf returns.
        return producer
    }
}
