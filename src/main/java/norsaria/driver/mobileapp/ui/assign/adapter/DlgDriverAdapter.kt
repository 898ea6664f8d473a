package norsaria.driver.mobileapp.ui.assign.adapter

import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.ui.adapter.TextRowAdapter

/** The drivers an order may be handed to. */
class DlgDriverAdapter(onClick: (DriverFind.DriverItem) -> Unit) :
    TextRowAdapter<DriverFind.DriverItem>(emptyList(), { "${it.driverName}  (진행 ${it.runCount}건)" }, onClick)
