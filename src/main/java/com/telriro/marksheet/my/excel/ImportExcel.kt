/*
 * Reads the first sheet of a spreadsheet picked by Uri and turns each data row into a student of
 * the given class, inserting it through the StudentViewModel. Columns 0, 1 and 2 give roll, name
 * and gender, and the first row is treated as a header. A toast reports success or the exception
 * message.
 */
package com.telriro.marksheet.my.excel

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.telriro.marksheet.entity.StudentEntity
import com.telriro.marksheet.viewModel.StudentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.WorkbookFactory
import java.io.InputStream

class ImportExcel(
    private val context: Context,
    private val studentViewModel: StudentViewModel,
    private val classId: Int
) {

    fun importExcelFile(uri: Uri) {

        try {

            val inputStream: InputStream? =
                context.contentResolver.openInputStream(uri)

            val workbook = WorkbookFactory.create(inputStream)

            val sheet: Sheet = workbook.getSheetAt(0)

            for (row: Row in sheet) {

                // ===== Skip Header Row =====
                if (row.rowNum == 0) continue

                val rollCell: Cell? = row.getCell(0)
                val nameCell: Cell? = row.getCell(1)
                val genderCell: Cell? = row.getCell(2)

                // Numeric 12.0 gives 12; text "7" gives 7; text that is not an integer, a blank or
                // a missing cell gives 0.
                val roll = when (rollCell?.cellType) {
                    CellType.NUMERIC -> rollCell.numericCellValue.toInt()
                    CellType.STRING -> rollCell.stringCellValue.toIntOrNull() ?: 0
                    else -> 0
                }

                val name = nameCell?.stringCellValue ?: ""

                val gender = genderCell?.stringCellValue ?: ""

                // Arguments are passed by position, so their order has to follow the StudentEntity
                // constructor.
                val student = StudentEntity(
                    0,
                    classId,
                    name,
                    gender,
                    roll,
                    0,
                    0,
                    null
                )

                // Each row's insert runs in its own coroutine on the IO dispatcher and is not
                // awaited, so the loop and the success toast do not wait for it.
                CoroutineScope(Dispatchers.IO).launch {
                    studentViewModel.insertStudentAndReturnId(student)
                }
            }

            workbook.close()
            inputStream?.close()

            Toast.makeText(
                context,
                "Excel Import Successful!",
                Toast.LENGTH_SHORT
            ).show()

        } catch (e: Exception) {

            e.printStackTrace()

            Toast.makeText(
                context,
                "Error: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
