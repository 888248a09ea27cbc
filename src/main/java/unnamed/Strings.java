/*
 * Holds the app's user-facing text as a single static table that maps dotted keys such as
 * "nav.servers" or "err.rate_limited" to a Russian and English pair, and returns one side of a
 * pair on request. The table is built once, when the class is initialised, by handing key/pair
 * entries to MapFactory.of; each pair is made by bilingual. Callers look text up through lookup or
 * one of its pass-through aliases, giving a key and a locale string. Only the exact locale "en"
 * selects English. Every other locale selects Russian, and an unknown key comes back unchanged.
 * Lookups only read the table. Placeholders like {0} and {1} in the texts are returned as they
 * are, so callers fill them in themselves.
 */
package unnamed;

import java.util.Map;

/**
 * Declared abstract and given only static members, so it is never instantiated. It works purely as
 * a namespace for the table and its lookup functions. Keys are grouped by dotted prefix: "nav.",
 * "connect.", "sub.", "settings.", "err." and "diag." for shared screens, and "ios." and
 * "android." for platform-only wording. Some values are the same in both languages, for example
 * transport names and the app title. Some values are not sentences: "units.bytes" and
 * "units.speed" hold a whole space-separated run of unit names, which lookup returns as one
 * string.
 */
public abstract class Strings {

	// Translation table: key -> (Russian, English) pair
	public static final Map translations = MapFactory.of(
		EntryFactory.entry(
		"nav.connect",
		bilingual("Подключение", "Connect")),
		EntryFactory.entry(
		"nav.servers",
		bilingual("Серверы", "Servers")),
		EntryFactory.entry(
		"nav.subscription",
		bilingual("Подписка", "Subscription")),
		EntryFactory.entry(
		"nav.settings",
		bilingual("Настройки", "Settings")),
		EntryFactory.entry(
		"nav.diag",
		bilingual("Диагностика", "Diagnostics")),
		EntryFactory.entry(
		"app.title",
		bilingual("Lumora VPN App", "Lumora VPN App")),
		EntryFactory.entry(
		"state.disconnected",
		bilingual("Отключено", "Disconnected")),
		EntryFactory.entry(
		"state.connecting",
		bilingual("Подключаюсь…", "Connecting…")),
		EntryFactory.entry(
		"state.connected",
		bilingual("Подключено", "Connected")),
		EntryFactory.entry(
		"state.reconnecting",
		bilingual("Переподключаюсь…", "Reconnecting…")),
		EntryFactory.entry(
		"state.disconnecting",
		bilingual("Отключаюсь…", "Disconnecting…")),
		EntryFactory.entry(
		"state.checking",
		bilingual("Проверяем связь…", "Checking the connection…")),
		EntryFactory.entry(
		"state.service_down",
		bilingual("Служба VPN не отвечает", "The VPN service is not responding")),
		EntryFactory.entry(
		"state.service_hint",
		bilingual("Откройте приложение ещё раз; если не помогло — перезагрузите телефон.", "Reopen the app; if that does not help, restart the phone.")),
		EntryFactory.entry(
		"connect.button",
		bilingual("Подключиться", "Connect")),
		EntryFactory.entry(
		"connect.disconnect",
		bilingual("Отключить", "Disconnect")),
		EntryFactory.entry(
		"connect.auto",
		bilingual("Лучший сервер (автоматически)", "Best server (automatic)")),
		EntryFactory.entry(
		"connect.server",
		bilingual("Сервер", "Server")),
		EntryFactory.entry(
		"connect.session",
		bilingual("Сессия", "Session")),
		EntryFactory.entry(
		"connect.traffic",
		bilingual("Трафик", "Traffic")),
		EntryFactory.entry(
		"connect.bypass",
		bilingual("Трафик идёт мимо VPN: сайты видят российский адрес. Переподключитесь или выберите другой сервер.", "Traffic is going around the VPN: websites see a Russian address. Reconnect or choose another server.")),
		EntryFactory.entry(
		"connect.transport",
		bilingual("Вход", "Entry")),
		EntryFactory.entry(
		"connect.attempt",
		bilingual("Пробую", "Trying")),
		EntryFactory.entry(
		"connect.expired",
		bilingual("Подписка истекла — продлите, чтобы подключаться", "Subscription expired: renew it to connect")),
		EntryFactory.entry(
		"connect.expired.how",
		bilingual("Продлить можно во вкладке «Подписка» внизу экрана, в боте или на сайте lumora.example", "Renew it on the “Subscription” tab below, in the bot or at lumora.example")),
		EntryFactory.entry(
		"connect.geo_loading",
		bilingual("Загружаю файлы VPN…", "Downloading VPN files…")),
		EntryFactory.entry(
		"connect.geo_failed",
		bilingual("Файлы VPN не скачались — подключимся упрощённой маршрутизацией", "VPN files did not download — connecting with simplified routing")),
		EntryFactory.entry(
		"connect.no_subscription",
		bilingual("Добавьте подписку, чтобы подключиться", "Add a subscription to connect")),
		EntryFactory.entry(
		"connect.pitch",
		bilingual("Серверы в 9 странах. Первые 3 дня — бесплатно", "Servers in 9 countries. The first 3 days are free")),
		EntryFactory.entry(
		"connect.days_left",
		bilingual("Осталось дней", "Days left")),
		EntryFactory.entry(
		"connect.expires",
		bilingual("Действует до", "Valid until")),
		EntryFactory.entry(
		"connect.consent",
		bilingual("Разрешите приложению создавать VPN-подключение", "Allow the app to create a VPN connection")),
		EntryFactory.entry(
		"connect.consent.denied",
		bilingual("Без разрешения на VPN подключиться нельзя", "Cannot connect without the VPN permission")),
		EntryFactory.entry(
		"servers.title",
		bilingual("Серверы", "Servers")),
		EntryFactory.entry(
		"servers.ping",
		bilingual("Проверить задержки", "Check latency")),
		EntryFactory.entry(
		"servers.refresh",
		bilingual("Обновить подписку", "Refresh subscription")),
		EntryFactory.entry(
		"servers.kind.direct",
		bilingual("основной вход", "main entry")),
		EntryFactory.entry(
		"servers.kind.ws",
		bilingual("⚡W резервный вход", "⚡W alternate entry")),
		EntryFactory.entry(
		"servers.kind.bs",
		bilingual("⚡ стабильное соединение (BS)", "⚡ stable connection (BS)")),
		EntryFactory.entry(
		"servers.kind.relay",
		bilingual("⚡RU через релей", "⚡RU via relay")),
		EntryFactory.entry(
		"servers.kind.hysteria2",
		bilingual("⚡Q Hysteria2", "⚡Q Hysteria2")),
		EntryFactory.entry(
		"servers.transport.ws",
		bilingual("WebSocket", "WebSocket")),
		EntryFactory.entry(
		"servers.transport.bs",
		bilingual("XHTTP", "XHTTP")),
		EntryFactory.entry(
		"servers.transport.relay",
		bilingual("через релей", "via relay")),
		EntryFactory.entry(
		"servers.transport.hysteria2",
		bilingual("Hysteria2", "Hysteria2")),
		EntryFactory.entry(
		"servers.transport.awg",
		bilingual("AmneziaWG", "AmneziaWG")),
		EntryFactory.entry(
		"servers.unreachable",
		bilingual("недоступен", "unreachable")),
		EntryFactory.entry(
		"servers.tcp_only",
		bilingual("TLS блокируется", "TLS blocked")),
		EntryFactory.entry(
		"servers.skipped",
		bilingual("проверяется при подключении", "checked when connecting")),
		EntryFactory.entry(
		"sub.title",
		bilingual("Подписка", "Subscription")),
		EntryFactory.entry(
		"sub.add",
		bilingual("Добавить подписку", "Add subscription")),
		EntryFactory.entry(
		"sub.add.hint",
		bilingual("Вставьте ссылку подписки из бота @LumoraVPN_bot или с сайта", "Paste the subscription link from @LumoraVPN_bot or the website")),
		EntryFactory.entry(
		"sub.add.button",
		bilingual("Добавить", "Add")),
		EntryFactory.entry(
		"hint.subscription_url_short",
		bilingual("Ссылка подписки или конфиг", "Subscription link or config")),
		EntryFactory.entry(
		"sub.remove",
		bilingual("Удалить", "Remove")),
		EntryFactory.entry(
		"sub.remove.confirm",
		bilingual("Удалить подписку «{0}»?", "Remove the subscription “{0}”?")),
		EntryFactory.entry(
		"sub.removed",
		bilingual("Подписка удалена", "Subscription removed")),
		EntryFactory.entry(
		"sub.undo",
		bilingual("Отменить", "Undo")),
		EntryFactory.entry(
		"sub.rename",
		bilingual("Переименовать", "Rename")),
		EntryFactory.entry(
		"sub.status.active",
		bilingual("активна", "active")),
		EntryFactory.entry(
		"sub.status.expired",
		bilingual("истекла", "expired")),
		EntryFactory.entry(
		"sub.devices",
		bilingual("Устройств", "Devices")),
		EntryFactory.entry(
		"widget.connected",
		bilingual("Подключено", "Connected")),
		EntryFactory.entry(
		"widget.connecting",
		bilingual("Подключение…", "Connecting…")),
		EntryFactory.entry(
		"widget.reconnecting",
		bilingual("Переподключение…", "Reconnecting…")),
		EntryFactory.entry(
		"widget.disconnected",
		bilingual("Отключено", "Disconnected")),
		EntryFactory.entry(
		"widget.disconnecting",
		bilingual("Отключение…", "Disconnecting…")),
		EntryFactory.entry(
		"widget.connect",
		bilingual("Подключить", "Connect")),
		EntryFactory.entry(
		"widget.disconnect",
		bilingual("Отключить", "Disconnect")),
		EntryFactory.entry(
		"widget.app",
		bilingual("Lumora VPN", "Lumora VPN")),
		EntryFactory.entry(
		"tv.link.title",
		bilingual("Откройте на телефоне", "Open on your phone")),
		EntryFactory.entry(
		"tv.link.hint",
		bilingual("На телевизоре нет браузера: наведите камеру телефона на QR-код — откроется та же страница.", "There is no browser on the TV: point your phone camera at the QR code to open the same page.")),
		EntryFactory.entry(
		"pair.button",
		bilingual("📱 Добавить с телефона", "📱 Add from your phone")),
		EntryFactory.entry(
		"pair.title",
		bilingual("Добавить с телефона", "Add from your phone")),
		EntryFactory.entry(
		"pair.hint",
		bilingual("Наведите камеру телефона на QR-код или откройте api.lumora.example/tv и введите код. Вставьте ссылку подписки и нажмите «Отправить на телевизор».", "Point your phone camera at the QR code or open api.lumora.example/tv and enter the code. Paste the subscription link and tap “Send to TV”.")),
		EntryFactory.entry(
		"pair.code",
		bilingual("Код", "Code")),
		EntryFactory.entry(
		"pair.loading",
		bilingual("Получаем код…", "Getting a code…")),
		EntryFactory.entry(
		"pair.waiting",
		bilingual("Ждём ссылку с телефона…", "Waiting for the link from your phone…")),
		EntryFactory.entry(
		"pair.expired",
		bilingual("Код устарел", "The code has expired")),
		EntryFactory.entry(
		"pair.new_code",
		bilingual("Показать новый код", "Show a new code")),
		EntryFactory.entry(
		"pair.added",
		bilingual("Подписка добавлена", "Subscription added")),
		EntryFactory.entry(
		"err.pair.disabled",
		bilingual("Добавление с телефона временно недоступно", "Adding from a phone is temporarily unavailable")),
		EntryFactory.entry(
		"err.pair.busy",
		bilingual("Сервер занят, нажмите «Показать новый код»", "The server is busy, tap “Show a new code”")),
		EntryFactory.entry(
		"err.pair.hwid_required",
		bilingual("Не удалось определить устройство — перезапустите приложение", "Could not identify the device: restart the app")),
		EntryFactory.entry(
		"widget.add",
		bilingual("Добавить виджет на рабочий стол", "Add a home screen widget")),
		EntryFactory.entry(
		"widget.add.hint",
		bilingual("Виджет показывает состояние и сервер; кнопка на нём подключает и отключает VPN. Долгое нажатие на значок приложения — быстрые действия.", "The widget shows the state and server; its button connects and disconnects. Long-press the app icon for quick actions.")),
		EntryFactory.entry(
		"widget.add.unsupported",
		bilingual("Ваш рабочий стол не умеет добавлять виджеты из приложения — добавьте его вручную: долгое нажатие на пустое место → «Виджеты» → Lumora VPN.", "Your launcher cannot add widgets from apps — add it manually: long-press an empty spot → Widgets → Lumora VPN.")),
		EntryFactory.entry(
		"devices.title",
		bilingual("Мои устройства", "My devices")),
		EntryFactory.entry(
		"devices.hide",
		bilingual("Скрыть устройства", "Hide devices")),
		EntryFactory.entry(
		"devices.hint",
		bilingual("Устройства, с которых обновлялась подписка (не больше {0}). Отвязанное перестаёт занимать место; если оно снова обновит подписку — вернётся в список.", "Devices that refreshed this subscription (up to {0}). An unbound device frees its slot; if it refreshes the subscription again, it comes back.")),
		EntryFactory.entry(
		"devices.hint.nolimit",
		bilingual("Устройства, с которых обновлялась подписка.", "Devices that refreshed this subscription.")),
		EntryFactory.entry(
		"devices.loading",
		bilingual("Загрузка…", "Loading…")),
		EntryFactory.entry(
		"subs.loading",
		bilingual("Загружаю подписки…", "Loading subscriptions…")),
		EntryFactory.entry(
		"devices.empty",
		bilingual("Устройств пока нет", "No devices yet")),
		EntryFactory.entry(
		"devices.this",
		bilingual("это устройство", "this device")),
		EntryFactory.entry(
		"devices.last_seen",
		bilingual("Последний раз", "Last seen")),
		EntryFactory.entry(
		"devices.unbind",
		bilingual("Отвязать", "Unbind")),
		EntryFactory.entry(
		"devices.unbind.confirm",
		bilingual("Отвязать устройство «{0}»?", "Unbind the device “{0}”?")),
		EntryFactory.entry(
		"devices.unbind.self",
		bilingual("Это ваш телефон: он вернётся в список при следующем обновлении подписки. VPN не отключится.", "This is your phone: it will come back on the next subscription refresh. The VPN will stay connected.")),
		EntryFactory.entry(
		"devices.unbound",
		bilingual("Устройство «{0}» отвязано", "Device “{0}” unbound")),
		EntryFactory.entry(
		"sub.renew",
		bilingual("Продлить", "Renew")),
		EntryFactory.entry(
		"provider.site",
		bilingual("Сайт", "Website")),
		EntryFactory.entry(
		"provider.more",
		bilingual("Подробнее", "Learn more")),
		EntryFactory.entry(
		"provider.account",
		bilingual("Личный кабинет", "My account")),
		EntryFactory.entry(
		"sub.renew.tariff",
		bilingual("Тариф", "Plan")),
		EntryFactory.entry(
		"sub.renew.provider",
		bilingual("Способ оплаты", "Payment method")),
		EntryFactory.entry(
		"sub.renew.promo",
		bilingual("Промокод", "Promo code")),
		EntryFactory.entry(
		"sub.renew.apply",
		bilingual("Применить", "Apply")),
		EntryFactory.entry(
		"sub.renew.pay",
		bilingual("Оплатить в браузере", "Pay in browser")),
		EntryFactory.entry(
		"sub.renew.waiting",
		bilingual("Ждём подтверждение оплаты… можно вернуться в приложение — подписка обновится сама", "Waiting for payment confirmation… you can return to the app, the subscription will update on its own")),
		EntryFactory.entry(
		"sub.renew.paid",
		bilingual("Оплата прошла, подписка продлена", "Payment received, the subscription has been renewed")),
		EntryFactory.entry(
		"sub.referral",
		bilingual("Приведите друга", "Refer a friend")),
		EntryFactory.entry(
		"sub.referral.text",
		bilingual("Другу — скидка 20 %, вам — 250 ₽ на баланс после его первой оплаты.", "Your friend gets 20% off, and you get 250 ₽ on your balance after their first payment.")),
		EntryFactory.entry(
		"sub.referral.copy",
		bilingual("Скопировать реферальную ссылку", "Copy referral link")),
		EntryFactory.entry(
		"sub.claim",
		bilingual("Привязать к Telegram", "Link to Telegram")),
		EntryFactory.entry(
		"sub.cabinet",
		bilingual("Открыть личный кабинет", "Open account page")),
		EntryFactory.entry(
		"sub.support",
		bilingual("Поддержка", "Support")),
		EntryFactory.entry(
		"sub.site",
		bilingual("Сайт сервиса", "Service website")),
		EntryFactory.entry(
		"sub.links.where",
		bilingual("Куда ведут кнопки:", "Where the buttons lead:")),
		EntryFactory.entry(
		"sub.bot",
		bilingual("Открыть Telegram-бота", "Open Telegram bot")),
		EntryFactory.entry(
		"sub.qr",
		bilingual("QR для другого устройства", "QR code for another device")),
		EntryFactory.entry(
		"sub.buy.title",
		bilingual("Купить новую подписку", "Buy a new subscription")),
		EntryFactory.entry(
		"sub.buy.hint",
		bilingual("Оплата картой, СБП или криптой прямо здесь; ссылка подписки придёт на e-mail и появится в приложении.", "Pay by card, SBP or crypto right here. The subscription link will be sent to your e-mail and will appear in the app.")),
		EntryFactory.entry(
		"sub.buy.email",
		bilingual("E-mail — обязательно: на него придёт ссылка подписки", "E-mail (required): the subscription link will be sent there")),
		EntryFactory.entry(
		"sub.buy.email_required",
		bilingual("Укажите e-mail — без него ссылку подписки будет некуда отправить", "Enter your e-mail: without it we have nowhere to send the subscription link")),
		EntryFactory.entry(
		"sub.buy.pick",
		bilingual("Выберите тариф и способ оплаты", "Choose a plan and a payment method")),
		EntryFactory.entry(
		"sub.buy.button",
		bilingual("Купить", "Buy")),
		EntryFactory.entry(
		"sub.temp",
		bilingual("Попробовать бесплатно", "Try for free")),
		EntryFactory.entry(
		"sub.import",
		bilingual("Импорт файла .conf", "Import .conf file")),
		EntryFactory.entry(
		"sub.paste",
		bilingual("Вставить из буфера", "Paste from clipboard")),
		EntryFactory.entry(
		"sub.paste.empty",
		bilingual("В буфере обмена нет текста", "The clipboard contains no text")),
		EntryFactory.entry(
		"sub.qr.camera",
		bilingual("Сканировать QR камерой", "Scan QR with camera")),
		EntryFactory.entry(
		"sub.qr.gallery",
		bilingual("QR из картинки", "QR from an image")),
		EntryFactory.entry(
		"sub.qr.none",
		bilingual("QR-код не найден. Откройте картинку с кодом и попробуйте ещё раз.", "No QR code was found. Open the image with the code and try again.")),
		EntryFactory.entry(
		"sub.qr.camera_denied",
		bilingual("Без доступа к камере QR не отсканировать — разрешите камеру в настройках приложения", "The QR code cannot be scanned without camera access: allow the camera in the app settings")),
		EntryFactory.entry(
		"sub.add.only_ours",
		bilingual("Принимаются только ссылки Lumora (lumora.example и наши зеркала). Ссылки других VPN не подойдут.", "Only Lumora links are accepted (lumora.example and our mirrors). Links from other VPN services will not work.")),
		EntryFactory.entry(
		"err.subscription.no_usable_servers",
		bilingual("В подписке нет серверов, к которым можно подключиться. Если в ней входы ⚡Q (Hysteria2), разрешите их в настройках", "The subscription has no servers you can connect to. If it has ⚡Q (Hysteria2) entries, allow them in the settings")),
		EntryFactory.entry(
		"err.subscription.https_required",
		bilingual("Ссылка на подписку должна начинаться с https://", "A subscription link must start with https://")),
		EntryFactory.entry(
		"err.subscription.bad_url",
		bilingual("Это не ссылка на подписку Lumora. Подписка выглядит так: https://api.lumora.example/api/v1/sub/…", "This is not a Lumora subscription link. It looks like https://api.lumora.example/api/v1/sub/…")),
		EntryFactory.entry(
		"err.subscription.foreign_host",
		bilingual("Это ссылка не Lumora — подписки других сервисов приложение не принимает", "This is not a Lumora link: subscriptions from other services are not accepted")),
		EntryFactory.entry(
		"sub.local",
		bilingual("Подписка импортирована из файла: подключение работает, а кабинет, оплата и автообновление доступны только по ссылке из бота.", "Imported from a file: connecting works, but the account page, payment and auto-refresh are only available with a link from the bot.")),
		EntryFactory.entry(
		"err.subscription.local",
		bilingual("Эта подписка импортирована из файла — кабинета у неё нет", "This subscription was imported from a file and has no account page")),
		EntryFactory.entry(
		"err.subscription.import.empty",
		bilingual("Файл пуст", "The file is empty")),
		EntryFactory.entry(
		"err.subscription.import.unrecognized",
		bilingual("Не похоже ни на AmneziaWG-конфиг, ни на список ссылок", "This does not look like an AmneziaWG config or a list of links")),
		EntryFactory.entry(
		"sub.temp.hint",
		bilingual("Пробная подписка: 3 дня бесплатно", "Free trial: 3 days")),
		EntryFactory.entry(
		"sub.trial.ok",
		bilingual("Пробная подписка на {0} дн. добавлена — можно подключаться", "Free trial for {0} days added — you can connect now")),
		EntryFactory.entry(
		"sub.trial.added",
		bilingual("Пробная подписка добавлена — можно подключаться", "Free trial added — you can connect now")),
		EntryFactory.entry(
		"sub.trial.hour",
		bilingual("Пробная уже была — выдали пробный час, он уже в приложении", "The trial was already used — we granted a one-hour key instead")),
		EntryFactory.entry(
		"copied",
		bilingual("Скопировано", "Copied")),
		EntryFactory.entry(
		"settings.title",
		bilingual("Настройки", "Settings")),
		EntryFactory.entry(
		"settings.routing",
		bilingual("Что пускать через VPN", "What goes through the VPN")),
		EntryFactory.entry(
		"settings.routing.smart",
		bilingual("Умно: российские сайты напрямую, реклама блокируется", "Smart: Russian sites go direct, ads are blocked")),
		EntryFactory.entry(
		"settings.routing.simple",
		bilingual("Просто VPN: весь трафик через сервер, без списков", "Plain VPN: all traffic via the server, no lists")),
		EntryFactory.entry(
		"settings.routing.simple.hint",
		bilingual("Российские сайты тоже пойдут через сервер; гео-файлы не используются. Выберите, если что-то не открывается.", "Russian sites also go through the server; geo files are not used. Choose this if something does not open.")),
		EntryFactory.entry(
		"settings.apps",
		bilingual("Дополнительные приложения без VPN", "Additional apps without VPN")),
		EntryFactory.entry(
		"settings.apps.hint",
		bilingual("Трафик этих приложений идёт напрямую, как без VPN (игры, банк-клиенты). Работает и для AmneziaWG.", "Traffic from these apps goes directly, as without a VPN (games, banking apps). Works for AmneziaWG too.")),
		EntryFactory.entry(
		"settings.apps.add",
		bilingual("Добавить", "Add")),
		EntryFactory.entry(
		"settings.apps.pick",
		bilingual("Выбрать приложения…", "Choose apps…")),
		EntryFactory.entry(
		"settings.apps.remove",
		bilingual("Убрать", "Remove")),
		EntryFactory.entry(
		"settings.apps.search",
		bilingual("Поиск приложения", "Search apps")),
		EntryFactory.entry(
		"settings.ru_split",
		bilingual("Российские сайты напрямую", "Russian sites go direct")),
		EntryFactory.entry(
		"settings.ru_split.hint",
		bilingual("Выключите, чтобы весь трафик шёл через VPN", "Turn off to send all traffic through the VPN")),
		EntryFactory.entry(
		"settings.adblock",
		bilingual("Блокировка рекламы и трекеров", "Ad and tracker blocking")),
		EntryFactory.entry(
		"settings.adblock.hint",
		bilingual("Выбор сохраняется и в подписке — тот же тумблер «Реклама» в боте и в кабинете. Часть рекламы режется на самих серверах, поэтому она пропадает и при выключенном тумблере", "Also saved to your subscription: the same “Ads” switch as in the bot and the cabinet. Some ads are filtered on the servers themselves, so they stay blocked even with this switch off")),
		EntryFactory.entry(
		"settings.block_ipv6",
		bilingual("Блокировать IPv6 (защита от утечек)", "Block IPv6 (leak protection)")),
		EntryFactory.entry(
		"settings.killswitch",
		bilingual("Killswitch: без VPN трафик не выходит", "Kill switch: no traffic leaves without the VPN")),
		EntryFactory.entry(
		"settings.killswitch.android",
		bilingual("На Android это системные «Постоянный VPN» и «Блокировать соединения без VPN» в настройках телефона (Сеть → VPN → ⚙ Lumora VPN App). Они держат блокировку даже когда приложение закрыто.", "On Android these are the system “Always-on VPN” and “Block connections without VPN” switches in the phone settings (Network → VPN → ⚙ Lumora VPN App). They keep traffic blocked even when the app is closed.")),
		EntryFactory.entry(
		"settings.killswitch.open",
		bilingual("Открыть настройки VPN системы", "Open system VPN settings")),
		EntryFactory.entry(
		"settings.killswitch.state",
		bilingual("Сейчас: постоянный VPN {0}, блокировка без VPN {1}", "Now: always-on VPN {0}, block without VPN {1}")),
		EntryFactory.entry(
		"settings.autostart",
		bilingual("Подключать VPN после перезагрузки телефона", "Connect the VPN after the phone restarts")),
		EntryFactory.entry(
		"settings.autostart.hint",
		bilingual("Если VPN был подключён до перезагрузки — поднимем его снова. Обновление приложения возвращает VPN всегда.", "If the VPN was connected before the restart, it comes back. An app update always restores the VPN.")),
		EntryFactory.entry(
		"settings.autoconnect",
		bilingual("Подключаться при запуске приложения", "Connect when the app opens")),
		EntryFactory.entry(
		"settings.notifications",
		bilingual("Уведомления", "Notifications")),
		EntryFactory.entry(
		"settings.notifications.hint",
		bilingual("О подключении, смене сети, окончании подписки, обновлениях и оплате. Постоянное уведомление во время подключения остаётся всегда.", "About connection, network change, subscription expiry, updates and payment. The persistent notification while connected always stays.")),
		EntryFactory.entry(
		"settings.battery",
		bilingual("Экономия батареи", "Battery saver")),
		EntryFactory.entry(
		"settings.hide_info",
		bilingual("Скрыть информационные сообщения", "Hide info messages")),
		EntryFactory.entry(
		"settings.hide_info.hint",
		bilingual("Не показывать в приложении плашки «Включите уведомления» и «Осталось N дней». Истёкшая подписка и ошибки показываются всегда.", "Do not show the “Turn on notifications” and “N days left” messages in the app. An expired subscription and errors are always shown.")),
		EntryFactory.entry(
		"settings.battery.hint",
		bilingual("При выключенном экране приложение реже проверяет канал и не обновляет скорость в уведомлении. Туннель работает как обычно.", "With the screen off the app checks the tunnel less often and stops updating the speed in the notification. The tunnel keeps working.")),
		EntryFactory.entry(
		"settings.show_diag",
		bilingual("Показывать раздел «Диагностика»", "Show the Diagnostics section")),
		EntryFactory.entry(
		"settings.hysteria2",
		bilingual("Разрешить входы ⚡Q (Hysteria2, UDP) — если они есть в подписке", "Allow ⚡Q entries (Hysteria2, UDP) when the subscription has them")),
		EntryFactory.entry(
		"settings.language",
		bilingual("Язык", "Language")),
		EntryFactory.entry(
		"settings.language.auto",
		bilingual("Как в системе", "System")),
		EntryFactory.entry(
		"settings.theme",
		bilingual("Тема", "Theme")),
		EntryFactory.entry(
		"settings.theme.dark",
		bilingual("Тёмная", "Dark")),
		EntryFactory.entry(
		"settings.theme.light",
		bilingual("Светлая", "Light")),
		EntryFactory.entry(
		"settings.font",
		bilingual("Размер текста", "Text size")),
		EntryFactory.entry(
		"settings.font.small",
		bilingual("Маленький", "Small")),
		EntryFactory.entry(
		"settings.font.medium",
		bilingual("Средний", "Medium")),
		EntryFactory.entry(
		"settings.font.large",
		bilingual("Большой", "Large")),
		EntryFactory.entry(
		"settings.update",
		bilingual("Проверить обновления", "Check for updates")),
		EntryFactory.entry(
		"settings.update.none",
		bilingual("У вас последняя версия", "You are up to date")),
		EntryFactory.entry(
		"settings.update.available",
		bilingual("Доступна версия:", "New version available:")),
		EntryFactory.entry(
		"update.banner",
		bilingual("Вышла новая версия {0} — нажмите, чтобы обновить", "Version {0} is available — tap to update")),
		EntryFactory.entry(
		"settings.update.download",
		bilingual("Обновить сейчас", "Update now")),
		EntryFactory.entry(
		"settings.update.store",
		bilingual("Открыть в Google Play", "Open in Google Play")),
		EntryFactory.entry(
		"settings.update.site",
		bilingual("Скачать с сайта", "Download from the website")),
		EntryFactory.entry(
		"settings.update.failed",
		bilingual("Не удалось проверить обновления", "Could not check for updates")),
		EntryFactory.entry(
		"err.update.none",
		bilingual("Обновлений нет", "No updates")),
		EntryFactory.entry(
		"settings.version",
		bilingual("Версия", "Version")),
		EntryFactory.entry(
		"settings.privacy",
		bilingual("Политика конфиденциальности", "Privacy policy")),
		EntryFactory.entry(
		"settings.feedback",
		bilingual("Оставить обратную связь", "Leave feedback")),
		EntryFactory.entry(
		"settings.delete_account",
		bilingual("Удалить аккаунт и данные", "Delete account and data")),
		EntryFactory.entry(
		"delete_account.title",
		bilingual("Удалить аккаунт и данные?", "Delete account and data?")),
		EntryFactory.entry(
		"delete_account.text",
		bilingual("Мы удалим подписку на наших серверах: доступ к VPN закроется, удалятся привязанные устройства, журнал запросов подписки и привязанная почта. Сведения об оплатах храним только для учёта. Заявку выполняем вручную — обычно за несколько дней, не дольше 30. Оплаченный срок автоматически не возвращается: по вопросам возврата напишите в поддержку.", "We will delete the subscription on our servers: VPN access will stop, and linked devices, the subscription request log and the linked email will be deleted. Payment records are kept for accounting only. Requests are processed manually — usually within a few days, at most 30. The paid period is not refunded automatically: contact support about refunds.")),
		EntryFactory.entry(
		"delete_account.subscription",
		bilingual("Подписка", "Subscription")),
		EntryFactory.entry(
		"ios.delete_account.text",
		bilingual("Мы удалим подписку на наших серверах: доступ к VPN закроется, удалятся привязанные устройства, журнал запросов подписки и привязанная почта. Заявку выполняем вручную — обычно за несколько дней, не дольше 30. Вопросы — в поддержку: support@lumora.example.", "We will delete the subscription on our servers: VPN access will stop, and linked devices, the subscription request log and the linked email will be deleted. Requests are processed manually — usually within a few days, at most 30. Questions: support@lumora.example.")),
		EntryFactory.entry(
		"delete_account.reason",
		bilingual("Причина (необязательно)", "Reason (optional)")),
		EntryFactory.entry(
		"delete_account.confirm",
		bilingual("Удалить", "Delete")),
		EntryFactory.entry(
		"delete_account.sending",
		bilingual("Отправляем заявку…", "Sending the request…")),
		EntryFactory.entry(
		"delete_account.sent",
		bilingual("Заявка на удаление принята. Сообщим, когда данные будут удалены.", "Deletion request received. We will let you know when the data is deleted.")),
		EntryFactory.entry(
		"delete_account.duplicate",
		bilingual("Заявка уже отправлена — мы её выполняем.", "The request has already been sent — we are processing it.")),
		EntryFactory.entry(
		"delete_account.no_subscription",
		bilingual("В приложении нет подписки Lumora. Удалить аккаунт можно через бот @LumoraVPN_bot или письмом на support@lumora.example — подробнее на странице политики конфиденциальности.", "There is no Lumora subscription in the app. You can delete your account via the @LumoraVPN_bot bot or by emailing support@lumora.example — see the privacy policy page for details.")),
		EntryFactory.entry(
		"delete_account.web",
		bilingual("Как удалить без приложения", "How to delete without the app")),
		EntryFactory.entry(
		"feedback.title",
		bilingual("Обратная связь", "Feedback")),
		EntryFactory.entry(
		"feedback.hint",
		bilingual("Оцените по пятибалльной шкале и напишите, что улучшить. Отзыв уходит разработчику; отвечать не обязательно на все вопросы.", "Rate from one to five stars and tell us what to improve. The feedback goes to the developer; you do not have to answer everything.")),
		EntryFactory.entry(
		"feedback.topic.overall",
		bilingual("Приложение в целом", "The app overall")),
		EntryFactory.entry(
		"feedback.topic.speed",
		bilingual("Скорость и стабильность связи", "Speed and stability")),
		EntryFactory.entry(
		"feedback.topic.ease",
		bilingual("Простота подключения", "How easy it is to connect")),
		EntryFactory.entry(
		"feedback.topic.payment",
		bilingual("Покупка и продление подписки", "Buying and renewing a subscription")),
		EntryFactory.entry(
		"feedback.topic.support",
		bilingual("Поддержка и бот", "Support and the bot")),
		EntryFactory.entry(
		"feedback.comment",
		bilingual("Что улучшить или что сломалось", "What to improve or what broke")),
		EntryFactory.entry(
		"feedback.contact",
		bilingual("Как с вами связаться (необязательно)", "How to contact you (optional)")),
		EntryFactory.entry(
		"feedback.subscription",
		bilingual("Имя подписки (необязательно) — так проще разобраться", "Subscription name (optional) — makes it easier to look into")),
		EntryFactory.entry(
		"feedback.send",
		bilingual("Отправить", "Send")),
		EntryFactory.entry(
		"feedback.sending",
		bilingual("Отправляю…", "Sending…")),
		EntryFactory.entry(
		"feedback.sent",
		bilingual("Спасибо! Отзыв отправлен", "Thank you! The feedback has been sent")),
		EntryFactory.entry(
		"feedback.empty",
		bilingual("Поставьте оценку или напишите комментарий", "Give a rating or write a comment")),
		EntryFactory.entry(
		"feedback.store.ask",
		bilingual("Если приложение нравится, поставьте оценку в магазине — это помогает другим его найти", "If you like the app, rate it in the store — it helps others find it")),
		EntryFactory.entry(
		"feedback.store.open",
		bilingual("Оценить в магазине", "Rate in the store")),
		EntryFactory.entry(
		"settings.applied",
		bilingual("Настройки применятся при следующем подключении", "Settings will apply on the next connection")),
		EntryFactory.entry(
		"diag.title",
		bilingual("Диагностика", "Diagnostics")),
		EntryFactory.entry(
		"diag.run",
		bilingual("Проверить подключение", "Check connection")),
		EntryFactory.entry(
		"diag.api",
		bilingual("Сервис Lumora", "Lumora service")),
		EntryFactory.entry(
		"diag.geo",
		bilingual("Гео-данные", "Geo data")),
		EntryFactory.entry(
		"diag.servers",
		bilingual("Серверы", "Servers")),
		EntryFactory.entry(
		"diag.logs",
		bilingual("Журнал", "Log")),
		EntryFactory.entry(
		"diag.export",
		bilingual("Поделиться журналом", "Share log")),
		EntryFactory.entry(
		"diag.exported",
		bilingual("Журнал собран", "Log bundle ready")),
		EntryFactory.entry(
		"diag.upload",
		bilingual("Отправить журнал разработчикам", "Send log to developers")),
		EntryFactory.entry(
		"diag.upload.sending",
		bilingual("Отправляем журнал…", "Sending the log…")),
		EntryFactory.entry(
		"diag.upload.done",
		bilingual("Журнал отправлен разработчикам, номер {0}", "Log sent to developers, reference {0}")),
		EntryFactory.entry(
		"diag.upload.done.nocode",
		bilingual("Журнал отправлен разработчикам", "Log sent to developers")),
		EntryFactory.entry(
		"err.support.too_large",
		bilingual("Журнал слишком большой (больше 3 МБ)", "The log is too large (over 3 MB)")),
		EntryFactory.entry(
		"err.support.bad_zip",
		bilingual("Архив журнала повреждён", "The log archive is damaged")),
		EntryFactory.entry(
		"err.support.bad_path",
		bilingual("Не удалось прочитать архив журнала", "Could not read the log archive")),
		EntryFactory.entry(
		"err.support.disabled",
		bilingual("Отправка журнала временно недоступна", "Sending logs is temporarily unavailable")),
		EntryFactory.entry(
		"err.support.hwid_required",
		bilingual("Не удалось определить устройство — перезапустите приложение", "Could not identify the device: restart the app")),
		EntryFactory.entry(
		"diag.android",
		bilingual("Android", "Android")),
		EntryFactory.entry(
		"diag.android.consent",
		bilingual("Разрешение на VPN", "VPN permission")),
		EntryFactory.entry(
		"diag.android.always_on",
		bilingual("Постоянный VPN", "Always-on VPN")),
		EntryFactory.entry(
		"diag.android.lockdown",
		bilingual("Блокировка без VPN", "Block without VPN")),
		EntryFactory.entry(
		"diag.android.battery",
		bilingual("Ограничения батареи", "Battery restrictions")),
		EntryFactory.entry(
		"diag.android.battery.ok",
		bilingual("нет (без оптимизации)", "none (unrestricted)")),
		EntryFactory.entry(
		"diag.android.battery.limited",
		bilingual("включены — VPN могут усыплять; отключите оптимизацию для Lumora", "on: the VPN may be put to sleep; exclude Lumora from battery optimisation")),
		EntryFactory.entry(
		"diag.android.private_dns",
		bilingual("Частный DNS", "Private DNS")),
		EntryFactory.entry(
		"diag.android.other_vpn",
		bilingual("Другой VPN активен", "Another VPN is active")),
		EntryFactory.entry(
		"diag.android.exit",
		bilingual("Последнее завершение процесса", "Last process exit")),
		EntryFactory.entry(
		"diag.hint.diag.no_servers",
		bilingual("Серверов нет: обновите подписку или продлите её", "No servers: refresh or renew the subscription")),
		EntryFactory.entry(
		"diag.hint.diag.nothing_reachable",
		bilingual("Ни один сервер не доступен: проверьте интернет или попробуйте другую сеть", "No server is reachable: check your internet connection or try another network")),
		EntryFactory.entry(
		"diag.hint.diag.use_ws",
		bilingual("Прямой вход не проходит — используйте серверы ⚡W", "Direct entry is blocked — use ⚡W servers")),
		EntryFactory.entry(
		"diag.hint.diag.use_bs",
		bilingual("Работает только вход через CDN 🛰", "Only the 🛰 CDN entry works")),
		EntryFactory.entry(
		"diag.hint.diag.use_relay",
		bilingual("Работает только вход ⚡RU через релей", "Only the ⚡RU relay entry works")),
		EntryFactory.entry(
		"diag.hint.diag.tls_blocked",
		bilingual("TCP проходит, а TLS режется — характерно для DPI оператора", "TCP goes through but TLS is cut off: typical of carrier DPI")),
		EntryFactory.entry(
		"diag.hint.diag.subscription_expired",
		bilingual("Подписка истекла — продлите её", "Subscription expired: renew it")),
		EntryFactory.entry(
		"err.service.unavailable",
		bilingual("Нет связи со службой VPN", "Cannot reach the VPN service")),
		EntryFactory.entry(
		"err.subscription.not_found",
		bilingual("Такой подписки нет (ссылка неверна или удалена)", "Subscription not found (the link is wrong or has been deleted)")),
		EntryFactory.entry(
		"err.subscription.gone",
		bilingual("Подписка больше не активна", "Subscription is no longer active")),
		EntryFactory.entry(
		"err.subscription.no_servers",
		bilingual("Серверы временно недоступны — подписка активна, попробуйте обновить её через несколько минут", "Servers are temporarily unavailable. Your subscription is active; try refreshing it in a few minutes")),
		EntryFactory.entry(
		"err.subscription.device_limit",
		bilingual("Лимит устройств исчерпан — удалите старое в «Моих устройствах» или докупите место в боте или личном кабинете", "Device limit reached: remove an old device in My devices or add a slot in the bot or your account page")),
		EntryFactory.entry(
		"err.rate_limited",
		bilingual("Слишком часто, попробуйте позже", "Too many requests, please try again later")),
		EntryFactory.entry(
		"err.network.timeout",
		bilingual("Сервер не отвечает (таймаут)", "The server did not respond (timeout)")),
		EntryFactory.entry(
		"err.tls.certificate",
		bilingual("Сеть подменяет сертификат — попробуйте другую сеть", "This network is tampering with certificates: try another network")),
		EntryFactory.entry(
		"err.subscription.expired",
		bilingual("Подписка истекла", "Subscription expired")),
		EntryFactory.entry(
		"err.subscription.empty",
		bilingual("В подписке нет серверов", "The subscription has no servers")),
		EntryFactory.entry(
		"err.subscription.exists",
		bilingual("Эта подписка уже добавлена", "This subscription has already been added")),
		EntryFactory.entry(
		"err.bad_request",
		bilingual("Некорректный запрос", "Bad request")),
		EntryFactory.entry(
		"err.vpn.consent_required",
		bilingual("Разрешите приложению создавать VPN-подключение", "Allow the app to create a VPN connection")),
		EntryFactory.entry(
		"payment.title",
		bilingual("Оплата", "Payment")),
		EntryFactory.entry(
		"payment.opening",
		bilingual("Открываю страницу оплаты…", "Opening the payment page…")),
		EntryFactory.entry(
		"payment.done",
		bilingual("Оплата прошла", "Payment received")),
		EntryFactory.entry(
		"payment.open_browser",
		bilingual("Открыть страницу оплаты ещё раз", "Open the payment page again")),
		EntryFactory.entry(
		"sub.status",
		bilingual("Статус", "Status")),
		EntryFactory.entry(
		"diag.countries",
		bilingual("стран", "countries")),
		EntryFactory.entry(
		"diag.maintenance",
		bilingual("техработы", "maintenance")),
		EntryFactory.entry(
		"diag.no_files",
		bilingual("нет файлов", "files missing")),
		EntryFactory.entry(
		"units.bytes",
		bilingual("Б КБ МБ ГБ ТБ", "B KB MB GB TB")),
		EntryFactory.entry(
		"units.speed",
		bilingual("Б/с КБ/с МБ/с", "B/s KB/s MB/s")),
		EntryFactory.entry(
		"sub.refresh.big",
		bilingual("Обновить подписку", "Refresh subscription")),
		EntryFactory.entry(
		"sub.refresh.working",
		bilingual("Обновляю подписку и файлы VPN…", "Updating the subscription and VPN files…")),
		EntryFactory.entry(
		"sub.refreshed",
		bilingual("Подписка обновлена", "Subscription refreshed")),
		EntryFactory.entry(
		"sub.pick",
		bilingual("Подписка", "Subscription")),
		EntryFactory.entry(
		"sub.pick.hint",
		bilingual("Выберите подписку — ниже её данные, продление и удаление", "Pick a subscription: its details, renewal and removal are below")),
		EntryFactory.entry(
		"sub.add.how",
		bilingual("Как добавить подписку", "How to add a subscription")),
		EntryFactory.entry(
		"sub.buy.short",
		bilingual("Купить подписку", "Buy a subscription")),
		EntryFactory.entry(
		"sub.buy.waiting",
		bilingual("Ждём оплату. Можно вернуться в приложение — подписка появится сама (в течение суток после оплаты).", "Waiting for payment. You can return to the app: the subscription will appear by itself (within a day after payment).")),
		EntryFactory.entry(
		"sub.buy.pending",
		bilingual("Есть незавершённая покупка — как только оплата пройдёт, подписка появится сама", "There is an unfinished purchase: the subscription will appear as soon as the payment is confirmed")),
		EntryFactory.entry(
		"sub.buy.expired",
		bilingual("Оплата так и не пришла за сутки — покупка отменена, попробуйте снова", "No payment arrived within a day: the purchase was cancelled, try again")),
		EntryFactory.entry(
		"checkout.paid",
		bilingual("Оплата прошла — подписка добавлена в приложение", "Payment received: the subscription has been added to the app")),
		EntryFactory.entry(
		"purchase.title",
		bilingual("Покупка и продление", "Purchase and renewal")),
		EntryFactory.entry(
		"purchase.mode.renew",
		bilingual("Продлить выбранную подписку", "Renew the selected subscription")),
		EntryFactory.entry(
		"purchase.mode.new",
		bilingual("Купить новую подписку", "Buy a new subscription")),
		EntryFactory.entry(
		"purchase.renew.hint",
		bilingual("Продлеваете подписку «{0}». Срок прибавится к текущему, ссылка не изменится.", "You are renewing “{0}”. The period is added to the current one; the link stays the same.")),
		EntryFactory.entry(
		"purchase.new.hint",
		bilingual("Покупаете новую, отдельную подписку. Ссылка придёт на e-mail и появится в приложении сама.", "You are buying a new, separate subscription. The link goes to your e-mail and appears in the app by itself.")),
		EntryFactory.entry(
		"purchase.pay.balance",
		bilingual("Оплатить с баланса", "Pay from balance")),
		EntryFactory.entry(
		"purchase.pay.balance.hint",
		bilingual("Списание с баланса Telegram-аккаунта, без сайта оплаты", "Charged from your Telegram account balance, no payment site")),
		EntryFactory.entry(
		"purchase.paid.balance",
		bilingual("Оплачено с баланса", "Paid from balance")),
		EntryFactory.entry(
		"purchase.insufficient",
		bilingual("На балансе не хватает — пополните в карточке Telegram-аккаунта ниже", "Not enough balance: top up in the Telegram account card below")),
		EntryFactory.entry(
		"purchase.no_renew",
		bilingual("У этой подписки нет продления по ссылке (импорт из файла). Продлите её через Telegram-аккаунт ниже или купите новую.", "This subscription cannot be renewed by link (imported from a file). Renew it via the Telegram account below or buy a new one.")),
		EntryFactory.entry(
		"tg.topup.title",
		bilingual("Пополнить баланс", "Top up balance")),
		EntryFactory.entry(
		"tg.topup.amount",
		bilingual("Сумма, ₽ (не меньше 50)", "Amount, ₽ (at least 50)")),
		EntryFactory.entry(
		"tg.topup.pay",
		bilingual("Пополнить", "Top up")),
		EntryFactory.entry(
		"tg.topup.waiting",
		bilingual("Ждём зачисление… баланс обновится сам", "Waiting for the top-up… the balance will update by itself")),
		EntryFactory.entry(
		"tg.topup.done",
		bilingual("Баланс пополнен", "Balance topped up")),
		EntryFactory.entry(
		"tg.subs",
		bilingual("Подписки аккаунта", "Account subscriptions")),
		EntryFactory.entry(
		"tg.subs.hint",
		bilingual("Все подписки вашего Telegram-аккаунта (VLESS и AmneziaWG). Не добавленные в приложение можно добавить одной кнопкой; продлить можно любую.", "All subscriptions of your Telegram account (VLESS and AmneziaWG). Those not yet in the app can be added with one tap; any of them can be renewed.")),
		EntryFactory.entry(
		"tg.sub.inapp",
		bilingual("в приложении", "in the app")),
		EntryFactory.entry(
		"tg.sub.add",
		bilingual("Добавить в приложение", "Add to the app")),
		EntryFactory.entry(
		"tg.sub.renew",
		bilingual("Продлить", "Renew")),
		EntryFactory.entry(
		"format.vless",
		bilingual("VLESS", "VLESS")),
		EntryFactory.entry(
		"format.awg",
		bilingual("AmneziaWG", "AmneziaWG")),
		EntryFactory.entry(
		"format.expired_notice",
		bilingual("истекла", "expired")),
		EntryFactory.entry(
		"connect.server.address",
		bilingual("Адрес сервера", "Server address")),
		EntryFactory.entry(
		"connect.single",
		bilingual("Подписка с одним сервером — подключение идёт к нему", "Single-server subscription: the connection goes to it")),
		EntryFactory.entry(
		"settings.routing.scope",
		bilingual("Действует для VLESS и Hysteria2. Для AmneziaWG роутинг и блокировка рекламы не применяются: весь трафик идёт через сервер.", "Applies to VLESS and Hysteria2. For AmneziaWG routing and ad blocking do not apply: all traffic goes through the server.")),
		EntryFactory.entry(
		"settings.routing.awg_active",
		bilingual("Выбрана подписка AmneziaWG — эти параметры сейчас не действуют", "An AmneziaWG subscription is selected: these settings do not apply now")),
		EntryFactory.entry(
		"settings.apps.scope",
		bilingual("Действует для всех типов подключения, в том числе AmneziaWG. Блокировка без VPN на эти приложения не влияет: их трафик идёт напрямую всегда.", "Applies to every connection type, AmneziaWG included. Blocking without VPN does not affect these apps: their traffic always goes direct.")),
		EntryFactory.entry(
		"settings.reconnect",
		bilingual("Настройки изменены — переподключитесь, чтобы они вступили в силу", "Settings changed: reconnect for them to take effect")),
		EntryFactory.entry(
		"settings.reconnect.now",
		bilingual("Переподключить", "Reconnect")),
		EntryFactory.entry(
		"settings.reconnect.working",
		bilingual("Переподключаю…", "Reconnecting…")),
		EntryFactory.entry(
		"settings.geo",
		bilingual("Гео-файлы (списки российских сайтов и рекламы)", "Geo files (Russian sites and ad lists)")),
		EntryFactory.entry(
		"settings.geo.ok",
		bilingual("Загружены", "Downloaded")),
		EntryFactory.entry(
		"hotspot.title",
		bilingual("Раздача VPN через точку доступа", "Share VPN over hotspot")),
		EntryFactory.entry(
		"hotspot.toggle",
		bilingual("Раздать VPN через точку доступа", "Share VPN over hotspot")),
		EntryFactory.entry(
		"hotspot.hint",
		bilingual("Устройства, подключённые к точке доступа телефона, ходят в интернет мимо VPN — так устроен Android. Включите раздачу и укажите на них прокси: их трафик пойдёт через тот же сервер и по тем же правилам, что и у телефона.", "Devices connected to the phone's hotspot reach the internet outside the VPN — that is how Android works. Turn sharing on and set a proxy on them: their traffic will go through the same server and rules as the phone's.")),
		EntryFactory.entry(
		"hotspot.off",
		bilingual("Включите точку доступа в настройках телефона.", "Turn on the hotspot in the phone settings.")),
		EntryFactory.entry(
		"hotspot.awg",
		bilingual("Только для VLESS: подключение AmneziaWG через прокси раздать нельзя.", "VLESS only: an AmneziaWG connection cannot be shared over the proxy.")),
		EntryFactory.entry(
		"hotspot.active",
		bilingual("Раздача работает", "Sharing is on")),
		EntryFactory.entry(
		"hotspot.starting",
		bilingual("Раздача включается…", "Sharing is starting…")),
		EntryFactory.entry(
		"hotspot.waiting",
		bilingual("Раздача заработает, когда VPN подключится.", "Sharing starts once the VPN is connected.")),
		EntryFactory.entry(
		"hotspot.bind",
		bilingual("Не удалось занять порт — раздача не включилась. Выключите и снова включите точку доступа.", "Could not open the port — sharing did not start. Turn the hotspot off and on again.")),
		EntryFactory.entry(
		"hotspot.addr",
		bilingual("Адрес прокси", "Proxy address")),
		EntryFactory.entry(
		"hotspot.port",
		bilingual("Порт", "Port")),
		EntryFactory.entry(
		"hotspot.user",
		bilingual("Логин", "Username")),
		EntryFactory.entry(
		"hotspot.pass",
		bilingual("Пароль", "Password")),
		EntryFactory.entry(
		"hotspot.copy",
		bilingual("Копировать", "Copy")),
		EntryFactory.entry(
		"hotspot.new_password",
		bilingual("Новый пароль", "New password")),
		EntryFactory.entry(
		"hotspot.new_password.done",
		bilingual("Пароль изменён — на подключённых устройствах введите новый.", "Password changed — enter the new one on connected devices.")),
		EntryFactory.entry(
		"hotspot.how",
		bilingual("На ноутбуке или телефоне, подключённом к точке доступа: Настройки сети → Прокси → вручную. Укажите адрес, порт, логин и пароль; подойдёт HTTP или SOCKS5.", "On a laptop or phone connected to the hotspot: Network settings → Proxy → Manual. Enter the address, port, username and password; HTTP or SOCKS5 both work.")),
		EntryFactory.entry(
		"hotspot.how.note",
		bilingual("Прокси доступен только устройствам на точке доступа и только с паролем. Без настройки прокси устройство по-прежнему идёт мимо VPN.", "The proxy is reachable only from devices on the hotspot and only with the password. Without the proxy setting a device still goes outside the VPN.")),
		EntryFactory.entry(
		"play.settings.routing.smart",
		bilingual("Умно: российские сайты напрямую, остальное через VPN", "Smart: Russian sites go direct, the rest through the VPN")),
		EntryFactory.entry(
		"play.settings.ru_split",
		bilingual("Российские сайты напрямую", "Russian sites go direct")),
		EntryFactory.entry(
		"play.settings.routing.scope",
		bilingual("Действует для VLESS и Hysteria2. Для AmneziaWG маршрутизация и гео-списки не применяются: весь трафик идёт через сервер.", "Applies to VLESS and Hysteria2. For AmneziaWG routing and geo lists do not apply: all traffic goes through the server.")),
		EntryFactory.entry(
		"play.settings.geo",
		bilingual("Гео-списки (маршрутизация и фильтры доменов)", "Geo lists (routing and domain filters)")),
		EntryFactory.entry(
		"err.payment.provider_unavailable",
		bilingual("Этот способ оплаты недоступен в этой версии приложения", "This payment method is not available in this version of the app")),
		EntryFactory.entry(
		"settings.geo.missing",
		bilingual("Не загружены — скачаются при подключении", "Not downloaded: they will be fetched on connect")),
		EntryFactory.entry(
		"settings.geo.downloading",
		bilingual("Скачиваю", "Downloading")),
		EntryFactory.entry(
		"settings.geo.refresh",
		bilingual("Обновить гео-файлы", "Refresh geo files")),
		EntryFactory.entry(
		"sub.refreshed.full",
		bilingual("Подписка обновлена: серверов {0}, действует до {1}", "Subscription updated: {0} servers, valid until {1}")),
		EntryFactory.entry(
		"sub.refreshed.servers",
		bilingual("Подписка обновлена: серверов {0}", "Subscription updated: {0} servers")),
		EntryFactory.entry(
		"refresh.stage.fetch",
		bilingual("Скачиваю подписку…", "Downloading the subscription…")),
		EntryFactory.entry(
		"refresh.stage.parsed",
		bilingual("Применяю серверы…", "Applying servers…")),
		EntryFactory.entry(
		"refresh.stage.geo",
		bilingual("Обновляю гео-файлы…", "Updating geo files…")),
		EntryFactory.entry(
		"refresh.stage.done",
		bilingual("Готово", "Done")),
		EntryFactory.entry(
		"refresh.stage.local",
		bilingual("Подписка из файла — обновлять нечего", "File subscription: nothing to refresh")),
		EntryFactory.entry(
		"sub.refresh.failed",
		bilingual("Не удалось обновить подписку", "Could not refresh the subscription")),
		EntryFactory.entry(
		"sub.active",
		bilingual("активна", "active")),
		EntryFactory.entry(
		"sub.remove.row",
		bilingual("Удалить подписку", "Remove subscription")),
		EntryFactory.entry(
		"purchase.renew.target",
		bilingual("Какую подписку продлить", "Which subscription to renew")),
		EntryFactory.entry(
		"purchase.renew.account_hint",
		bilingual("Продление через Telegram-аккаунт: списание с баланса.", "Renewal via the Telegram account: charged from your balance.")),
		EntryFactory.entry(
		"wait.cancel",
		bilingual("Отменить ожидание", "Cancel waiting")),
		EntryFactory.entry(
		"tg.title",
		bilingual("Telegram-аккаунт", "Telegram account")),
		EntryFactory.entry(
		"tg.hint",
		bilingual("Привяжите приложение к аккаунту в боте — здесь появятся баланс, автопродление и «Приведи друга». Подтверждение занимает одну кнопку в Telegram.", "Link the app to your account in the bot to see your balance, auto-renewal and referrals here. Confirmation is one tap in Telegram.")),
		EntryFactory.entry(
		"tg.link",
		bilingual("Привязать к Telegram", "Link to Telegram")),
		EntryFactory.entry(
		"tg.open_bot",
		bilingual("Открыть Telegram-бота ещё раз", "Open Telegram bot again")),
		EntryFactory.entry(
		"tg.waiting",
		bilingual("Открылся Telegram: нажмите «Да, привязать» в боте. Ждём подтверждения (код действует 10 минут)…", "Telegram has opened: tap “Yes, link” in the bot. Waiting for confirmation (the code is valid for 10 minutes)…")),
		EntryFactory.entry(
		"tg.code",
		bilingual("Код", "Code")),
		EntryFactory.entry(
		"tg.account",
		bilingual("Аккаунт", "Account")),
		EntryFactory.entry(
		"tg.balance",
		bilingual("Баланс", "Balance")),
		EntryFactory.entry(
		"tg.autorenew",
		bilingual("Автопродление с баланса", "Auto-renewal from balance")),
		EntryFactory.entry(
		"settings.dns",
		bilingual("Свой DNS-сервер", "Custom DNS server")),
		EntryFactory.entry(
		"settings.dns.hint",
		bilingual("Все запросы пойдут на указанный сервер: адрес (1.1.1.1) или DoH (https://dns.example/dns-query). Пусто — наши серверы.", "All queries go to this server: an address (1.1.1.1) or DoH (https://dns.example/dns-query). Empty means our servers.")),
		EntryFactory.entry(
		"settings.dns.save",
		bilingual("Сохранить", "Save")),
		EntryFactory.entry(
		"settings.dns.saved",
		bilingual("DNS сохранён, применится при следующем подключении", "DNS saved, applies on the next connection")),
		EntryFactory.entry(
		"settings.foreign",
		bilingual("Принимать чужие подписки", "Accept subscriptions from other services")),
		EntryFactory.entry(
		"settings.foreign.hint",
		bilingual("Позволяет добавлять ссылки и файлы других сервисов (VLESS, AmneziaWG, Hysteria2). Имя берётся из заголовка подписки.", "Allows adding links and files from other services (VLESS, AmneziaWG, Hysteria2). The name comes from the subscription header.")),
		EntryFactory.entry(
		"settings.foreign.unlocked",
		bilingual("Скрытая настройка открыта", "Hidden setting unlocked")),
		EntryFactory.entry(
		"purchase.new.hint.linked",
		bilingual("Покупаете новую, отдельную подписку. Она появится в приложении и в боте под вашим аккаунтом.", "You are buying a new, separate subscription. It appears in the app and in the bot under your account.")),
		EntryFactory.entry(
		"buy.kind",
		bilingual("Тип подписки", "Subscription type")),
		EntryFactory.entry(
		"buy.kind.hint",
		bilingual("VLESS — все страны в приложении. AmneziaWG — одна страна, её нужно выбрать.", "VLESS gives every country in the app. AmneziaWG is a single country, pick it here.")),
		EntryFactory.entry(
		"buy.country",
		bilingual("Страна", "Country")),
		EntryFactory.entry(
		"awg.switch.title",
		bilingual("Смена страны", "Change country")),
		EntryFactory.entry(
		"awg.switch.hint",
		bilingual("У AmneziaWG сервер один. После переноса подписка обновится сама, а подключение переустановится.", "AmneziaWG uses a single server. After the move the subscription updates itself and the connection is re-established.")),
		EntryFactory.entry(
		"awg.switch.current",
		bilingual("Сейчас", "Current")),
		EntryFactory.entry(
		"awg.switch.target",
		bilingual("Перенести в", "Move to")),
		EntryFactory.entry(
		"awg.switch.button",
		bilingual("Перенести", "Move")),
		EntryFactory.entry(
		"awg.switch.working",
		bilingual("Переношу подписку…", "Moving the subscription…")),
		EntryFactory.entry(
		"awg.switch.done",
		bilingual("Подписка перенесена: {0}", "Subscription moved: {0}")),
		EntryFactory.entry(
		"awg.switch.need_link",
		bilingual("Сначала привяжите приложение к Telegram — смена страны идёт через аккаунт", "Link the app to Telegram first: changing the country goes through your account")),
		EntryFactory.entry(
		"err.subscription.token.unknown",
		bilingual("Не удалось определить подписку", "Could not identify the subscription")),
		EntryFactory.entry(
		"err.awg.switch.params",
		bilingual("Выберите подписку и страну", "Choose a subscription and a country")),
		EntryFactory.entry(
		"proto.switch.title",
		bilingual("Протокол", "Protocol")),
		EntryFactory.entry(
		"proto.switch.current",
		bilingual("Сейчас", "Current")),
		EntryFactory.entry(
		"proto.switch.awg",
		bilingual("AmneziaWG — один сервер в одной стране", "AmneziaWG — one server in one country")),
		EntryFactory.entry(
		"proto.switch.vless",
		bilingual("VLESS — серверы во всех странах", "VLESS — servers in every country")),
		EntryFactory.entry(
		"proto.switch.to_vless",
		bilingual("Перейти на VLESS", "Switch to VLESS")),
		EntryFactory.entry(
		"proto.switch.to_vless.hint",
		bilingual("Серверы во всех странах и выбор сервера прямо в приложении. Подписка и её ссылка останутся прежними, а файл AmneziaWG этой подписки перестанет работать через несколько минут.", "Servers in every country and server choice right in the app. The subscription and its link stay the same; the AmneziaWG file of this subscription stops working in a few minutes.")),
		EntryFactory.entry(
		"proto.switch.to_awg",
		bilingual("Перейти на AmneziaWG", "Switch to AmneziaWG")),
		EntryFactory.entry(
		"proto.switch.to_awg.hint",
		bilingual("Один сервер в выбранной стране — пригодится, если VLESS в вашей сети работает плохо. Подписка и её ссылка останутся прежними, серверы VLESS перестанут работать через несколько минут.", "One server in the chosen country — useful if VLESS works poorly on your network. The subscription and its link stay the same; the VLESS servers stop working in a few minutes.")),
		EntryFactory.entry(
		"proto.switch.country",
		bilingual("Страна", "Country")),
		EntryFactory.entry(
		"proto.switch.confirm",
		bilingual("Сменить протокол подписки «{0}»? Он сменится на всех устройствах с этой подпиской, а ключ AmneziaWG работает только на одном устройстве за раз. Нужен разный протокол на телефоне и компьютере — используйте для них разные подписки. Если VPN включён, он переподключится.", "Change the protocol of “{0}”? It changes on every device using this subscription, and an AmneziaWG key works on one device at a time. Need different protocols on your phone and computer? Use a separate subscription for each. If the VPN is on, it reconnects.")),
		EntryFactory.entry(
		"proto.switch.confirm.ok",
		bilingual("Сменить", "Switch")),
		EntryFactory.entry(
		"proto.switch.working",
		bilingual("Меняю протокол…", "Switching the protocol…")),
		EntryFactory.entry(
		"proto.switch.done.vless",
		bilingual("Готово: подписка на VLESS, серверов: {0}. Остальные подтянутся в течение минуты.", "Done: the subscription is on VLESS, servers: {0}. The rest appear within a minute.")),
		EntryFactory.entry(
		"proto.switch.done.awg",
		bilingual("Готово: подписка на AmneziaWG, {0}", "Done: the subscription is on AmneziaWG, {0}")),
		EntryFactory.entry(
		"proto.switch.slow",
		bilingual("Протокол сменён. Подписка обновится в течение минуты — нажмите «Обновить», если изменений не видно", "Protocol changed. The subscription updates within a minute: press Refresh if you see no change")),
		EntryFactory.entry(
		"err.subscription.switch.params",
		bilingual("Выберите страну", "Choose a country")),
		EntryFactory.entry(
		"err.subscription.switch.not_linked",
		bilingual("Сменить протокол можно только у подписки Lumora, добавленной ссылкой", "Only a Lumora subscription added by link can change its protocol")),
		EntryFactory.entry(
		"err.subscription.switch.already",
		bilingual("Подписка уже на этом протоколе", "The subscription already uses this protocol")),
		EntryFactory.entry(
		"err.subscription.switch.expired",
		bilingual("Подписка закончилась: протокол меняется только у действующей подписки", "The subscription has ended: only an active subscription can change its protocol")),
		EntryFactory.entry(
		"err.subscription.switch.rate_limited",
		bilingual("Протокол можно менять не чаще раза в 30 минут", "The protocol can be changed at most once every 30 minutes")),
		EntryFactory.entry(
		"connect.probing",
		bilingual("Ищу самый быстрый сервер…", "Looking for the fastest server…")),
		EntryFactory.entry(
		"connect.probed",
		bilingual("Самый быстрый", "Fastest")),
		EntryFactory.entry(
		"connect.no_answer",
		bilingual("не отвечает", "not responding")),
		EntryFactory.entry(
		"connect.all_failed",
		bilingual("Ни один сервер не ответил. Пробую снова — проверьте интернет", "No server answered. Retrying — check your internet connection")),
		EntryFactory.entry(
		"connect.switching",
		bilingual("Переключаюсь на выбранную подписку", "Switching to the selected subscription")),
		EntryFactory.entry(
		"connect.cabinet",
		bilingual("Личный кабинет", "My account")),
		EntryFactory.entry(
		"unit.mb",
		bilingual("МБ", "MB")),
		EntryFactory.entry(
		"sub.add.item",
		bilingual("＋ Добавить подписку", "＋ Add a subscription")),
		EntryFactory.entry(
		"err.subscription.foreign",
		bilingual("Это подписка другого сервиса — приложение принимает только подписки Lumora", "This subscription belongs to another service: the app only accepts Lumora subscriptions")),
		EntryFactory.entry(
		"err.promo.looks_like_email",
		bilingual("Это e-mail, а не промокод. Чтобы купить новую подписку, выберите «Купить новую подписку» — там есть поле для e-mail", "This is an e-mail, not a promo code. To buy a new subscription, choose “Buy a new subscription” — it has an e-mail field")),
		EntryFactory.entry(
		"purchase.target",
		bilingual("Продлеваете: {0}", "Renewing: {0}")),
		EntryFactory.entry(
		"purchase.target.expired",
		bilingual("истекла, оплата её восстановит", "expired; payment restores it")),
		EntryFactory.entry(
		"tg.claim",
		bilingual("Привязать к аккаунту", "Link to my account")),
		EntryFactory.entry(
		"tg.claim.hint",
		bilingual("Эти подписки куплены без Telegram: привяжите их, чтобы видеть баланс, продление и автопродление.", "These subscriptions were bought without Telegram: link them to get balance, renewal and auto-renewal.")),
		EntryFactory.entry(
		"tg.claimed",
		bilingual("Подписка привязана к аккаунту", "The subscription is linked to your account")),
		EntryFactory.entry(
		"tg.claim.already",
		bilingual("Эта подписка уже принадлежит аккаунту", "This subscription already belongs to an account")),
		EntryFactory.entry(
		"tg.unlink.all",
		bilingual("Отвязать все приложения", "Unlink all apps")),
		EntryFactory.entry(
		"tg.unlinked.all",
		bilingual("Отвязано приложений", "Apps unlinked")),
		EntryFactory.entry(
		"tg.referral.title",
		bilingual("Приведите друга", "Invite a friend")),
		EntryFactory.entry(
		"tg.autorenew.readonly",
		bilingual("У действующей подписки переключается здесь; у истёкшей недоступно — включится само после оплаты", "Adjustable here for an active subscription; for an expired one it turns on by itself after payment")),
		EntryFactory.entry(
		"tg.topup",
		bilingual("Пополнить в Telegram-боте", "Top up in Telegram bot")),
		EntryFactory.entry(
		"tg.unlink",
		bilingual("Отвязать", "Unlink")),
		EntryFactory.entry(
		"tg.linked",
		bilingual("Приложение привязано к Telegram", "The app is linked to Telegram")),
		EntryFactory.entry(
		"tg.unlinked",
		bilingual("Приложение отвязано", "The app has been unlinked")),
		EntryFactory.entry(
		"tg.denied",
		bilingual("Привязка отклонена в боте", "Linking was declined in the bot")),
		EntryFactory.entry(
		"tg.expired",
		bilingual("Код устарел — нажмите «Привязать к Telegram» ещё раз", "The code has expired: press “Link to Telegram” again")),
		EntryFactory.entry(
		"tg.relink",
		bilingual("Сессия закончилась или отозвана — привяжите приложение заново", "The session has ended or was revoked: link the app again")),
		EntryFactory.entry(
		"tg.autorenew.on",
		bilingual("Автопродление включено", "Auto-renewal is on")),
		EntryFactory.entry(
		"tg.autorenew.off",
		bilingual("Автопродление выключено", "Auto-renewal is off")),
		EntryFactory.entry(
		"tg.referral.invited",
		bilingual("приглашено", "invited")),
		EntryFactory.entry(
		"tg.referral.paid",
		bilingual("оплатили", "paid")),
		EntryFactory.entry(
		"err.session.required",
		bilingual("Сначала привяжите приложение к Telegram", "Link the app to Telegram first")),
		EntryFactory.entry(
		"err.session.invalid",
		bilingual("Сессия закончилась или отозвана — привяжите приложение заново", "The session has ended or was revoked: link the app again")),
		EntryFactory.entry(
		"err.link.busy",
		bilingual("Привязка уже идёт", "Linking is already in progress")),
		EntryFactory.entry(
		"on",
		bilingual("Вкл", "On")),
		EntryFactory.entry(
		"off",
		bilingual("Выкл", "Off")),
		EntryFactory.entry(
		"ok",
		bilingual("ОК", "OK")),
		EntryFactory.entry(
		"yes",
		bilingual("Да", "Yes")),
		EntryFactory.entry(
		"cancel",
		bilingual("Отмена", "Cancel")),
		EntryFactory.entry(
		"close",
		bilingual("Закрыть", "Close")),
		EntryFactory.entry(
		"back",
		bilingual("Назад", "Back")),
		EntryFactory.entry(
		"notify.connected",
		bilingual("VPN подключён", "VPN connected")),
		EntryFactory.entry(
		"notify.bypass",
		bilingual("Трафик идёт мимо VPN", "Traffic is going around the VPN")),
		EntryFactory.entry(
		"notify.disconnected",
		bilingual("VPN отключён", "VPN disconnected")),
		EntryFactory.entry(
		"notify.connecting",
		bilingual("Подключение…", "Connecting…")),
		EntryFactory.entry(
		"notify.reconnecting",
		bilingual("Сеть изменилась, переподключаюсь", "Network changed, reconnecting")),
		EntryFactory.entry(
		"notify.holding",
		bilingual("Переподключаюсь — трафик удерживается", "Reconnecting — traffic is held")),
		EntryFactory.entry(
		"notify.consent",
		bilingual("Нужно разрешение на VPN — откройте приложение", "VPN permission needed: open the app")),
		EntryFactory.entry(
		"notify.update",
		bilingual("Доступно обновление Lumora VPN App", "Lumora VPN App update available")),
		EntryFactory.entry(
		"notify.update_required",
		bilingual("Нужно обновить Lumora VPN App: эта версия больше не поддерживается", "Lumora VPN App must be updated: this version is no longer supported")),
		EntryFactory.entry(
		"notify.expiring",
		bilingual("Подписка скоро закончится — продлите заранее", "Your subscription ends soon: renew it in advance")),
		EntryFactory.entry(
		"notify.channel.connection",
		bilingual("Подключение", "Connection")),
		EntryFactory.entry(
		"notify.channel.connection.desc",
		bilingual("Состояние VPN, сервер и скорость", "VPN state, server and speed")),
		EntryFactory.entry(
		"notify.channel.events",
		bilingual("Подписка и обновления", "Subscription and updates")),
		EntryFactory.entry(
		"err.tempkey.rate_limited",
		bilingual("Бесплатный час уже брали с этого устройства — его можно получить раз в неделю. Купите подписку или продлите текущую.", "The free hour has already been used on this device: it is available once a week. Buy a subscription or renew the current one.")),
		EntryFactory.entry(
		"err.no_keys",
		bilingual("Свободных пробных ключей сейчас нет — попробуйте через несколько минут", "No trial keys are free right now: try again in a few minutes")),
		EntryFactory.entry(
		"sub.buy.email.invalid",
		bilingual("Проверьте адрес: он нужен, чтобы прислать ссылку подписки", "Check the address: we send the subscription link there")),
		EntryFactory.entry(
		"notify.expiring.today",
		bilingual("подписка заканчивается сегодня", "the subscription ends today")),
		EntryFactory.entry(
		"awg.switch.slow",
		bilingual("Страна изменена. Новый сервер подтянется в течение минуты — обновите подписку, если не увидите его сразу", "Country changed. The new server appears within a minute: refresh the subscription if you do not see it yet")),
		EntryFactory.entry(
		"sub.temp.name",
		bilingual("Пробный час", "One-hour trial")),
		EntryFactory.entry(
		"settings.notifications.blocked",
		bilingual("Система запретила уведомления этому приложению — вы не увидите, что VPN подключён, сеть сменилась или подписка заканчивается", "The system blocks notifications for this app: you will not see that the VPN is connected, the network changed or the subscription is ending")),
		EntryFactory.entry(
		"settings.notifications.open",
		bilingual("Разрешить в настройках системы", "Allow in system settings")),
		EntryFactory.entry(
		"tile.label",
		bilingual("Lumora VPN", "Lumora VPN")),
		EntryFactory.entry(
		"tile.add",
		bilingual("Добавить плитку в шторку", "Add a Quick Settings tile")),
		EntryFactory.entry(
		"tile.add.hint",
		bilingual("Плитка рядом с Wi-Fi и Bluetooth: нажатие подключает к лучшему серверу, повторное — отключает.", "A tile next to Wi-Fi and Bluetooth: tap to connect to the best server, tap again to disconnect.")),
		EntryFactory.entry(
		"share.title",
		bilingual("Отправить журнал", "Share the log bundle")),
		EntryFactory.entry(
		"file.too_large",
		bilingual("Файл слишком большой", "The file is too large")),
		EntryFactory.entry(
		"ios.vpn.config",
		bilingual("Конфигурация VPN", "VPN configuration")),
		EntryFactory.entry(
		"ios.vpn.config.missing",
		bilingual("Система ещё не разрешила туннель: при первом подключении появится запрос «Разрешить добавить конфигурацию VPN».", "The system has not allowed the tunnel yet: the first connection shows the “Allow VPN configuration” prompt.")),
		EntryFactory.entry(
		"ios.vpn.config.ok",
		bilingual("Конфигурация VPN установлена", "VPN configuration is installed")),
		EntryFactory.entry(
		"ios.vpn.config.remove",
		bilingual("Удалить конфигурацию VPN", "Remove the VPN configuration")),
		EntryFactory.entry(
		"ios.vpn.config.removed",
		bilingual("Конфигурация VPN удалена. При следующем подключении система спросит разрешение снова.", "The VPN configuration was removed. The system will ask for permission again on the next connection.")),
		EntryFactory.entry(
		"ios.mac.sysext.approve",
		bilingual("Разрешите расширение Lumora: Системные настройки → Основные → Объекты входа и расширения → Расширения сети. Без этого VPN не подключится.", "Allow the Lumora extension: System Settings → General → Login Items & Extensions → Network Extensions. VPN cannot connect without it.")),
		EntryFactory.entry(
		"ios.mac.sysext.open",
		bilingual("Открыть Системные настройки", "Open System Settings")),
		EntryFactory.entry(
		"ios.mac.sysext.location",
		bilingual("Переместите Lumora VPN App в папку «Программы» и откройте оттуда: из другой папки macOS не разрешает расширение VPN.", "Move Lumora VPN App to the Applications folder and open it from there: macOS does not allow the VPN extension from other folders.")),
		EntryFactory.entry(
		"ios.ondemand",
		bilingual("Автоподключение (on-demand)", "Auto-connect (on-demand)")),
		EntryFactory.entry(
		"ios.ondemand.hint",
		bilingual("Система сама поднимает VPN в любой сети и возвращает его после перезагрузки и обновления приложения. Ручное «Отключить» выключает этот тумблер.", "The system brings the VPN up in any network and restores it after a reboot or an app update. A manual “Disconnect” turns this off.")),
		EntryFactory.entry(
		"ios.strict",
		bilingual("Строгий режим", "Strict mode")),
		EntryFactory.entry(
		"ios.strict.hint",
		bilingual("Трафик не выходит мимо VPN даже при сбое расширения. Цена: AirDrop и часть системных служб могут не работать; при обновлении приложения или сбое сеть может пропасть до выключения VPN в Настройках системы. Применяется при следующем подключении.", "No traffic leaves outside the VPN even if the extension fails. The cost: AirDrop and some system services may stop working; after an app update or a failure the network may be down until you turn the VPN off in the system Settings. Applies on the next connection.")),
		EntryFactory.entry(
		"ios.killswitch.hint",
		bilingual("В паузах переподключения трафик удерживается не дольше 90 секунд, затем сеть отдаётся системе, а попытки продолжаются. Полная блокировка — «Строгий режим» ниже.", "During reconnect pauses traffic is held for at most 90 seconds, then the network is handed back while attempts continue. Full blocking is the “Strict mode” below.")),
		EntryFactory.entry(
		"ios.control_center",
		bilingual("Переключатель в Пункте управления", "Control Center toggle")),
		EntryFactory.entry(
		"ios.control_center.hint",
		bilingual("iOS 18 и новее: Настройки → Пункт управления → добавить элемент «Lumora VPN». Работает без открытия приложения.", "iOS 18 and later: Settings → Control Center → add the “Lumora VPN” control. Works without opening the app.")),
		EntryFactory.entry(
		"ios.widget.hint",
		bilingual("Виджет с кнопкой: удерживайте пустое место на экране «Домой» → «+» → Lumora VPN.", "A widget with a button: long-press an empty spot on the Home Screen → “+” → Lumora VPN.")),
		EntryFactory.entry(
		"ios.notify.expiring",
		bilingual("Подписка «{0}» заканчивается через {1} дн.", "Subscription “{0}” ends in {1} days")),
		EntryFactory.entry(
		"ios.notify.expiring.today",
		bilingual("Подписка «{0}» заканчивается сегодня", "Subscription “{0}” ends today")),
		EntryFactory.entry(
		"ios.notify.expired",
		bilingual("Подписка «{0}» истекла", "Subscription “{0}” has expired")),
		EntryFactory.entry(
		"ios.store.expired",
		bilingual("Подписка истекла", "The subscription has expired")),
		EntryFactory.entry(
		"ios.store.expired.hint",
		bilingual("Если это ошибка — напишите в поддержку.", "If this is a mistake, contact support.")),
		EntryFactory.entry(
		"ios.store.rate_limited",
		bilingual("Слишком часто, попробуйте позже", "Too many requests, please try again later")),
		EntryFactory.entry(
		"ios.store.any_links",
		bilingual("Принимаются ссылки подписок VLESS, AmneziaWG и Hysteria2, а также файлы .conf.", "Subscription links for VLESS, AmneziaWG and Hysteria2 are accepted, as well as .conf files.")),
		EntryFactory.entry(
		"ios.store.no_subscription",
		bilingual("Добавьте подписку по ссылке, из QR-кода или файла.", "Add a subscription from a link, a QR code or a file.")),
		EntryFactory.entry(
		"ios.sub.local",
		bilingual("Подписка из файла: подключение работает, а данные подписки и автообновление доступны только по её ссылке.", "Imported from a file: connecting works, but subscription details and auto-refresh are only available with its link.")),
		EntryFactory.entry(
		"ios.settings.notifications.hint",
		bilingual("О подключении, смене сети, окончании подписки и обновлениях. Постоянное уведомление во время подключения остаётся всегда.", "About connection, network change, subscription expiry and updates. The persistent notification while connected always stays.")),
		EntryFactory.entry(
		"ios.err.subscription.device_limit",
		bilingual("Лимит устройств исчерпан — удалите старое в «Моих устройствах»", "Device limit reached: remove an old device in My devices")),
		EntryFactory.entry(
		"ios.diag.no_servers",
		bilingual("Серверов нет: обновите подписку", "No servers: refresh the subscription")),
		EntryFactory.entry(
		"ios.diag.subscription_expired",
		bilingual("Подписка истекла", "The subscription has expired")),
		EntryFactory.entry(
		"ios.sub.pick.hint",
		bilingual("Выберите подписку — ниже её данные и удаление", "Pick a subscription: its details and removal are below")),
		EntryFactory.entry(
		"ios.tg.subs.hint",
		bilingual("Все подписки вашего Telegram-аккаунта (VLESS и AmneziaWG). Не добавленные в приложение можно добавить одной кнопкой.", "All subscriptions of your Telegram account (VLESS and AmneziaWG). Those not yet in the app can be added with one tap.")),
		EntryFactory.entry(
		"ios.tg.hint",
		bilingual("Привяжите приложение к аккаунту в боте — здесь появятся все подписки аккаунта. Подтверждение занимает одну кнопку в Telegram.", "Link the app to your account in the bot to see all of the account's subscriptions here. Confirmation is one tap in Telegram.")),
		EntryFactory.entry(
		"ios.tg.claim.hint",
		bilingual("Эти подписки ещё не привязаны к Telegram-аккаунту: привяжите их, чтобы они были видны на всех ваших устройствах.", "These subscriptions are not linked to your Telegram account yet: link them to see them on all your devices.")),
		EntryFactory.entry(
		"ios.trial.rate_limited",
		bilingual("Бесплатный час уже брали с этого устройства — его можно получить раз в неделю.", "The free hour has already been used on this device: it is available once a week.")),
		EntryFactory.entry(
		"ios.disclosure.title",
		bilingual("Что отправляется сервису", "What is sent to the service")),
		EntryFactory.entry(
		"ios.disclosure.text",
		bilingual("При обращении за подпиской и раз в сутки за настройками приложение передаёт серверу идентификатор устройства (случайный, хранится только на этом устройстве), модель iPhone, версию iOS и версию приложения — для лимита устройств и подсчёта установок; сервер видит адрес сети, из которой пришёл запрос. Приложение не собирает историю посещений, контакты, геолокацию и рекламные идентификаторы, не использует сторонние SDK и сервисы аналитики. Журнал приложения хранится на устройстве и уходит в поддержку только по вашему действию.", "When fetching a subscription, and once a day for its settings, the app sends the server a device identifier (random, stored only on this device), the iPhone model, the iOS version and the app version — for the device limit and to count installs; the server sees the network address the request came from. The app does not collect browsing history, contacts, location or advertising identifiers, and uses no third-party SDKs or analytics services. The app log stays on the device and is sent to support only by your action.")),
		EntryFactory.entry(
		"ios.disclosure.ok",
		bilingual("Понятно", "Got it")),
		EntryFactory.entry(
		"ios.disclosure.privacy",
		bilingual("Политика конфиденциальности", "Privacy policy")),
		EntryFactory.entry(
		"android.disclosure.title",
		bilingual("Что отправляется сервису", "What is sent to the service")),
		EntryFactory.entry(
		"android.disclosure.text",
		bilingual("VPN-туннель шифрует трафик устройства и передаёт его на сервер из вашей подписки; приложение не просматривает, не записывает и не изменяет этот трафик. При обращении за подпиской и раз в сутки за настройками приложение передаёт серверу обезличенный идентификатор устройства (вычисляется из системного идентификатора Android, нужен для лимита устройств и подсчёта установок), модель устройства, версию Android и версию приложения; сервер видит адрес сети, из которой пришёл запрос. Приложение не собирает историю посещений, контакты, геолокацию и рекламные идентификаторы, не использует сторонние SDK и сервисы аналитики. Журнал приложения и отзыв уходят разработчику только по вашему действию.", "The VPN tunnel encrypts the device traffic and sends it to the server from your subscription; the app does not inspect, record or modify this traffic. When fetching a subscription, and once a day for its settings, the app sends the server an anonymised device identifier (derived from the Android system identifier, used for the device limit and to count installs), the device model, the Android version and the app version; the server sees the network address the request came from. The app does not collect browsing history, contacts, location or advertising identifiers, and uses no third-party SDKs or analytics services. The app log and feedback are sent to the developer only by your action.")),
		EntryFactory.entry(
		"android.disclosure.ok",
		bilingual("Понятно", "Got it")),
		EntryFactory.entry(
		"android.disclosure.privacy",
		bilingual("Политика конфиденциальности", "Privacy policy")),
		EntryFactory.entry(
		"ios.update.store",
		bilingual("Открыть в App Store", "Open in the App Store")),
		EntryFactory.entry(
		"ios.diag.section",
		bilingual("Состояние iOS", "iOS state")),
		EntryFactory.entry(
		"ios.diag.status",
		bilingual("Статус VPN в системе", "System VPN status")),
		EntryFactory.entry(
		"ios.diag.ondemand",
		bilingual("Автоподключение", "Auto-connect")),
		EntryFactory.entry(
		"ios.diag.strict",
		bilingual("Строгий режим", "Strict mode")),
		EntryFactory.entry(
		"ios.diag.other_vpn",
		bilingual("Другой VPN активен", "Another VPN is active")),
		EntryFactory.entry(
		"ios.diag.last_stop",
		bilingual("Последняя остановка расширения", "Last extension stop")),
		EntryFactory.entry(
		"ios.diag.clean",
		bilingual("штатная", "clean")),
		EntryFactory.entry(
		"ios.diag.killed",
		bilingual("расширение остановлено системой (память?)", "the extension was stopped by the system (memory?)")),
		EntryFactory.entry(
		"ios.diag.failures",
		bilingual("Неудачных стартов подряд", "Failed starts in a row")),
		EntryFactory.entry(
		"ios.qr.hint",
		bilingual("Наведите камеру на QR-код подписки", "Point the camera at the subscription QR code")),
		EntryFactory.entry(
		"ios.qr.unavailable",
		bilingual("Сканер недоступен на этом устройстве — выберите картинку с QR-кодом.", "The scanner is unavailable on this device: pick an image with the QR code.")),
		EntryFactory.entry(
		"ios.settings.open",
		bilingual("Открыть Настройки", "Open Settings")),
		EntryFactory.entry(
		"ios.share.subscription.hint",
		bilingual("Ссылку подписки можно принять из другого приложения через «Открыть в…» только для файлов .conf; ссылки — вставкой из буфера.", "Links from other apps arrive through “Open in…” only as .conf files; paste links from the clipboard.")));

	/**
	 * Builds the value stored for one key. The Russian text must come first and the English text
	 * second, because lookup reads the pair's first slot for every locale except "en" and its
	 * second slot for "en". For example, bilingual("Серверы", "Servers") gives "Servers" for "en"
	 * and "Серверы" for "ru". If the two arguments were swapped in an entry, that key would show
	 * the wrong language in both locales, and nothing here would catch it. The method is public
	 * and static, so the table initialiser above can call it.
	 */
	public static QueryParam bilingual(String russian, String english) {
		// A new pair object is created for every call. The table therefore holds a separate pair
		// for each key, even where two keys carry identical text, such as "nav.servers" and
		// "servers.title", which both read Серверы / Servers. Editing the texts passed for one key
		// never changes the value stored for any other key.
		return new QueryParam(russian, english);
	}

	// Returns the key itself when it has no entry; any locale other than "en" gets the Russian text
	public static String lookup(String key, String locale) {
		// Calling a method on the locale makes a null locale throw NullPointerException right
		// here, before the table is read. Without this step a null locale would throw later, at
		// locale.equals, and only when the key exists. A missing key would instead return quietly
		// with a null locale. With it, both cases fail the same way. The locale is otherwise not
		// checked: any non-null string is accepted, including an empty one.
		locale.getClass();
		// The table is declared as a raw Map, so get returns a plain Object and the value is cast
		// back to the pair type that bilingual produces. The map reports an absent key as null
		// rather than throwing, and the next step relies on that. A key is matched exactly, with
		// case and dots as written. "Nav.servers" or "nav.servers " with a trailing space count as
		// absent keys.
		QueryParam entry = (QueryParam) translations.get(key);
		// An absent key is the only case that leads to the fallback below. Any key present in the
		// table always has a pair, because every entry in the initialiser is built by bilingual.
		// So a null here means the key is not in the table, not that it has an empty translation.
		if (entry == null) {
			// An unknown key is returned as the displayed text itself, in every locale, so the
			// screen shows the raw key, for example "nav.foo", instead of crashing or showing a
			// blank. A misspelled key in calling code therefore goes unnoticed by this class. It
			// appears only as visible dotted text in the interface.
			return key;
		}
		// Only an exact, case-sensitive match with "en" picks the English side. Tracing
		// "nav.settings": locale "en" returns "Settings", while "ru", "EN", "en-US" and "" all
		// return "Настройки". Callers that hold a longer tag or a differently cased code must
		// reduce it to exactly "en" first to get English. The String cast matches the String
		// arguments that each entry passes to bilingual.
		return (String) (locale.equals("en") ? entry.second : entry.first);
	}

	// Other names callers use for the table and its lookup.
	public static final Map table = translations;

	/**
	 * Alias that passes straight through to lookup. It has the same rules: a null locale throws,
	 * an unknown key comes back unchanged, and only "en" gives English. Changing lookup changes
	 * this method as well.
	 */
	public static String get(String key, String locale) {
		// Delegates without adding anything, so results are identical to lookup for every key and
		// locale. For example, get("connect.button", "en") returns "Connect".
		return lookup(key, locale);
	}

	/**
	 * A second pass-through alias for lookup with the same argument order: key first, then locale.
	 * Passing them the other way round finds no such key, so the locale string itself comes back
	 * as the text.
	 */
	public static String translate(String key, String locale) {
		// Returns exactly what lookup returns, including the raw key for entries that are not in
		// the table.
		return lookup(key, locale);
	}

	/**
	 * A third pass-through alias for lookup. All three aliases and lookup always agree, because
	 * none of them adds logic of its own.
	 */
	public static String getString(String key, String locale) {
		// Delegates to lookup. Placeholder texts such as "sub.remove.confirm" come back with {0}
		// still in them, ready for the caller to substitute.
		return lookup(key, locale);
	}
}
