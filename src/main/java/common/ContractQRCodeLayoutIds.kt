package common

/** The layout of the contract QR code modal. */
object ContractQRCodeLayoutIds {
    val fragment_contract_qr_code: Int = R.layout.fragment_contract_qr_code
}
