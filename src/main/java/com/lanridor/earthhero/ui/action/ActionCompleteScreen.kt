/*
 * Compose screen shown once an action is done: a bold gray centered title over the earth_sprout
 * image drawn by GifImage, stacked in a column from the top.
 */
package com.lanridor.earthhero.ui.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.action.widgets.GifImage

@Composable
fun ActionCompleteScreen() {
  // The column's Modifier is empty, so its size comes from its children; the title's fillMaxWidth
  // stretches it to the widest width its parent allows, and the image is centred in that width.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // maxLines = 1 cuts a long title to one line rather than wrapping it.
    Text(
      text = stringResource(R.string.action_complete_title_message),
      modifier = Modifier.fillMaxWidth(),
      style = TextStyle(
        color = colorResource(R.color.colorGrayDark),
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp
      ), textAlign = TextAlign.Center,
      maxLines = 1
    )
    // The 5.dp padding is applied before size, so it falls inside the 196.dp box and the drawable
    // shows at 186.dp.
    GifImage(
      modifier = Modifier
        .padding(5.dp)
        .size(196.dp), imageID = R.drawable.earth_sprout
    )
  }
}

@Preview
@Composable
private fun ActionCompleteScreenPreview() {
  ActionCompleteScreen()
}
